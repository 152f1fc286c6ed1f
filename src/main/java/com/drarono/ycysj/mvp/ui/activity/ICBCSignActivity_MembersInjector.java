/*
 * Supplies ICBCSignActivity with its presenter. It holds a Provider of ICBCSignPresenter, and on
 * each injectMembers call it takes one instance from that provider. It then stores the instance in
 * the base activity's presenter field through BaseActivity_MembersInjector.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ICBCSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ICBCSignActivity_MembersInjector implements MembersInjector<ICBCSignActivity> {
  private final Provider<ICBCSignPresenter> mPresenterProvider;

  public ICBCSignActivity_MembersInjector(Provider<ICBCSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ICBCSignActivity> create(
      Provider<ICBCSignPresenter> mPresenterProvider) {
    return new ICBCSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ICBCSignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
