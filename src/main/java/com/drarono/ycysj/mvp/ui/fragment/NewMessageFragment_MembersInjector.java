/*
 * Dagger members injector that gives a NewMessageFragment its presenter: each injectMembers call
 * takes a NewMessagePresenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.NewMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMessageFragment_MembersInjector implements MembersInjector<NewMessageFragment> {
  private final Provider<NewMessagePresenter> mPresenterProvider;

  public NewMessageFragment_MembersInjector(Provider<NewMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMessageFragment> create(Provider<NewMessagePresenter> mPresenterProvider) {
    return new NewMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMessageFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragments share one
    // presenter or each get a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
