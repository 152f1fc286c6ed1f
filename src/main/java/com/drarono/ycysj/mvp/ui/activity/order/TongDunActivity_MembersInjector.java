/*
 * Injects TongDunActivity's presenter. create wraps a Provider, and each injectMembers call asks
 * that Provider for a presenter and hands it to the base activity's presenter setter.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.TongDunPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TongDunActivity_MembersInjector implements MembersInjector<TongDunActivity> {
  private final Provider<TongDunPresenter> mPresenterProvider;

  public TongDunActivity_MembersInjector(Provider<TongDunPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TongDunActivity> create(
      Provider<TongDunPresenter> mPresenterProvider) {
    return new TongDunActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TongDunActivity instance) {
    // Sets the presenter through the base activity's injector, because mPresenter is declared in
    // the base class, not in this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
