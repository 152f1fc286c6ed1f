/*
 * Supplies MaintenanceRecoreDetailActivity with its presenter. The injector keeps a Provider of
 * MaintenanceRecoreDetailPresenter, and each injectMembers call takes one instance from it and
 * passes it to the base activity's injector, which stores it as the activity's presenter. create
 * is a static shortcut for the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MaintenanceRecoreDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceRecoreDetailActivity_MembersInjector
    implements MembersInjector<MaintenanceRecoreDetailActivity> {
  private final Provider<MaintenanceRecoreDetailPresenter> mPresenterProvider;

  public MaintenanceRecoreDetailActivity_MembersInjector(
      Provider<MaintenanceRecoreDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceRecoreDetailActivity> create(
      Provider<MaintenanceRecoreDetailPresenter> mPresenterProvider) {
    return new MaintenanceRecoreDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceRecoreDetailActivity instance) {
    // get is called on every injection, so whether two activities share a presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
