/*
 * Gives OpenCarFragment its presenter through Dagger: the constructor or create stores a presenter
 * Provider, and injectMembers pulls one presenter from it and hands it to the base fragment
 * injector.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OpenCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenCarFragment_MembersInjector implements MembersInjector<OpenCarFragment> {
  private final Provider<OpenCarPresenter> mPresenterProvider;

  public OpenCarFragment_MembersInjector(Provider<OpenCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenCarFragment> create(
      Provider<OpenCarPresenter> mPresenterProvider) {
    return new OpenCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenCarFragment instance) {
    // get() runs once per injection; whether instances are shared is up to the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
