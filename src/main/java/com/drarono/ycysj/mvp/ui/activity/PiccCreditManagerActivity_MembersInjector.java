/*
 * Dagger members injector for PiccCreditManagerActivity: it keeps the presenter provider passed to
 * the constructor or to create. injectMembers asks that provider for a PiccCreditManagerPresenter
 * and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.PiccCreditManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PiccCreditManagerActivity_MembersInjector implements MembersInjector<PiccCreditManagerActivity> {
  private final Provider<PiccCreditManagerPresenter> mPresenterProvider;

  public PiccCreditManagerActivity_MembersInjector(Provider<PiccCreditManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PiccCreditManagerActivity> create(
      Provider<PiccCreditManagerPresenter> mPresenterProvider) {
    return new PiccCreditManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PiccCreditManagerActivity instance) {
    // get is called on each injection, so whether the presenter instance is shared is decided by
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
