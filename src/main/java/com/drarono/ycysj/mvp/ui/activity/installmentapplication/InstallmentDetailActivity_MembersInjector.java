/*
 * Sets the presenter on InstallmentDetailActivity. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from that provider and stores it in the activity's
 * mPresenter through the base activity's helper.
 */
package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.InstallmentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentDetailActivity_MembersInjector implements MembersInjector<InstallmentDetailActivity> {
  private final Provider<InstallmentDetailPresenter> mPresenterProvider;

  public InstallmentDetailActivity_MembersInjector(
      Provider<InstallmentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallmentDetailActivity> create(
      Provider<InstallmentDetailPresenter> mPresenterProvider) {
    return new InstallmentDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallmentDetailActivity instance) {
    // A fresh get() happens on every call, so the provider's scope decides whether repeated
    // injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
