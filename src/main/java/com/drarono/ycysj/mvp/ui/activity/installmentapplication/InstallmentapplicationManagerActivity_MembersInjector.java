/*
 * Supplies the activity's presenter field. injectMembers asks the held Provider for a presenter on
 * each call and passes it to BaseActivity_MembersInjector.injectMPresenter, which writes
 * mPresenter on the base activity.
 */
package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.InstallmentapplicationManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentapplicationManagerActivity_MembersInjector implements MembersInjector<InstallmentapplicationManagerActivity> {
  private final Provider<InstallmentapplicationManagerPresenter> mPresenterProvider;

  public InstallmentapplicationManagerActivity_MembersInjector(Provider<InstallmentapplicationManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallmentapplicationManagerActivity> create(Provider<InstallmentapplicationManagerPresenter> mPresenterProvider) {
    return new InstallmentapplicationManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallmentapplicationManagerActivity instance) {
    // mPresenter is only set by this call, so the activity must be injected before anything uses
    // its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
