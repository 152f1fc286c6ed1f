/*
 * Supplies a MaintenanceRecordListActivity with its presenter. It asks the provider for a
 * presenter on each injectMembers call and stores it through the injector of the shared base
 * activity, which is how the activity's mPresenter is filled.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MaintenanceRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceRecordListActivity_MembersInjector implements MembersInjector<MaintenanceRecordListActivity> {
  /**
   * Presenter source from the dependency graph, which decides whether each get() returns a new or
   * a shared presenter.
   */
  private final Provider<MaintenanceRecordListPresenter> mPresenterProvider;

  public MaintenanceRecordListActivity_MembersInjector(
      Provider<MaintenanceRecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceRecordListActivity> create(
      Provider<MaintenanceRecordListPresenter> mPresenterProvider) {
    return new MaintenanceRecordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceRecordListActivity instance) {
    // This has to run before initData calls mPresenter.list, or that call would find no presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
