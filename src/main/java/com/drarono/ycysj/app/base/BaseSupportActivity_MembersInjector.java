/*
 * Puts the presenter into a BaseSupportActivity. create wraps a Provider, and injectMembers gets a
 * presenter from it and stores it through the framework's BaseActivity injector, as Dagger does
 * for injected fields.
 */
package com.drarono.ycysj.app.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseSupportActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseSupportActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseSupportActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseSupportActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSupportActivity<P> instance) {
    // get runs once per injection, so an unscoped provider gives each activity its own presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
