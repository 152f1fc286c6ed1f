/*
 * Dagger members injector for the activity. It keeps the presenter provider it was created with,
 * and on each injectMembers call it takes a presenter from that provider and hands it to the base
 * activity's injector, which sets the activity's mPresenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealermanagementPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealermanagementPhotoActivity_MembersInjector implements MembersInjector<DealermanagementPhotoActivity> {
  private final Provider<DealermanagementPhotoPresenter> mPresenterProvider;

  public DealermanagementPhotoActivity_MembersInjector(Provider<DealermanagementPhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealermanagementPhotoActivity> create(Provider<DealermanagementPhotoPresenter> mPresenterProvider) {
    return new DealermanagementPhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealermanagementPhotoActivity instance) {
    // Calls get on the provider for each injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
