/*
 * Supplies VersionInfoActivity with a VersionInfoPresenter. The constructor keeps the Provider,
 * and injectMembers fetches from it and passes the result to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.VersionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionInfoActivity_MembersInjector
    implements MembersInjector<VersionInfoActivity> {
  private final Provider<VersionInfoPresenter> mPresenterProvider;

  public VersionInfoActivity_MembersInjector(
      Provider<VersionInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionInfoActivity> create(
      Provider<VersionInfoPresenter> mPresenterProvider) {
    return new VersionInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionInfoActivity instance) {
    // Fetches from the provider at injection time, so the activity gets whatever instance the
    // provider yields for that call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
