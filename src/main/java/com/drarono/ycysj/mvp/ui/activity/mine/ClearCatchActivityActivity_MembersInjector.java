/*
 * Supplies ClearCatchActivityActivity with its presenter. The constructor or create keeps a
 * Provider. Each injectMembers call asks that Provider for a ClearCatchActivityPresenter and hands
 * it to BaseActivity_MembersInjector.injectMPresenter, which stores it on the activity.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ClearCatchActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearCatchActivityActivity_MembersInjector
    implements MembersInjector<ClearCatchActivityActivity> {
  private final Provider<ClearCatchActivityPresenter> mPresenterProvider;

  public ClearCatchActivityActivity_MembersInjector(
      Provider<ClearCatchActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClearCatchActivityActivity> create(
      Provider<ClearCatchActivityPresenter> mPresenterProvider) {
    return new ClearCatchActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClearCatchActivityActivity instance) {
    // Provider.get runs on every injection, so the activity receives whatever instance the
    // provider yields for that call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
