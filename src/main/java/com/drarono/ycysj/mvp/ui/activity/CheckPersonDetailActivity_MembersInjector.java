/*
 * Supplies a CheckPersonDetailActivity with its presenter. Each injectMembers call takes a
 * CheckPersonDetailPresenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CheckPersonDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPersonDetailActivity_MembersInjector implements MembersInjector<CheckPersonDetailActivity> {
  private final Provider<CheckPersonDetailPresenter> mPresenterProvider;

  public CheckPersonDetailActivity_MembersInjector(Provider<CheckPersonDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<CheckPersonDetailActivity> create(Provider<CheckPersonDetailPresenter> mPresenterProvider) {
    return new CheckPersonDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckPersonDetailActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends only
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
