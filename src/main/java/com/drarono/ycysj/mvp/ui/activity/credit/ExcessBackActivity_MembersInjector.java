/*
 * Supplies ExcessBackActivity's presenter. Each injectMembers call takes one presenter from the
 * provider and hands it to the base activity's injector, which stores it as mPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ExcessBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcessBackActivity_MembersInjector
    implements MembersInjector<ExcessBackActivity> {
  private final Provider<ExcessBackPresenter> mPresenterProvider;

  public ExcessBackActivity_MembersInjector(Provider<ExcessBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExcessBackActivity> create(
      Provider<ExcessBackPresenter> mPresenterProvider) {
    return new ExcessBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExcessBackActivity instance) {
    // get() runs once per injection, and whether it returns a shared instance depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
