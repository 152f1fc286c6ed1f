/*
 * Dagger members injector for CreditManagerActivity. It keeps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it to the base activity's injector,
 * which sets the activity's presenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CreditManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditManagerActivity_MembersInjector implements MembersInjector<CreditManagerActivity> {
  private final Provider<CreditManagerPresenter> mPresenterProvider;

  public CreditManagerActivity_MembersInjector(
      Provider<CreditManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditManagerActivity> create(
      Provider<CreditManagerPresenter> mPresenterProvider) {
    return new CreditManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditManagerActivity instance) {
    // The provider is asked on every call, so whether activities share one presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
