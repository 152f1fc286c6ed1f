/*
 * Puts the presenter into a BaseSupportFragment. create wraps a Provider, and injectMembers gets a
 * presenter from it and stores it through the framework's BaseFragment injector, as Dagger does
 * for injected fields.
 */
package com.drarono.ycysj.app.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseSupportFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseSupportFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseSupportFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseSupportFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSupportFragment<P> instance) {
    // get runs once per injection, so an unscoped provider gives each fragment its own presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
