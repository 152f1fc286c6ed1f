/*
 * Supplies MianQianActivity with its presenter. It holds a Provider of MianQianPresenter, and on
 * each injectMembers call it takes one instance from that provider. It then stores the instance in
 * the base activity's presenter field through BaseActivity_MembersInjector.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MianQianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MianQianActivity_MembersInjector implements MembersInjector<MianQianActivity> {
  private final Provider<MianQianPresenter> mPresenterProvider;

  public MianQianActivity_MembersInjector(Provider<MianQianPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MianQianActivity> create(
      Provider<MianQianPresenter> mPresenterProvider) {
    return new MianQianActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MianQianActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
