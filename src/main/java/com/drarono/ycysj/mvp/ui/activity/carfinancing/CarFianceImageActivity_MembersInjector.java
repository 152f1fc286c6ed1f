/*
 * Supplies a CarFianceImageActivity with its presenter for dependency injection. The provider is
 * stored at construction, either directly or through create. Each injectMembers call then takes a
 * presenter from that provider and hands it to the base activity's injectMPresenter helper.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarFianceImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFianceImageActivity_MembersInjector implements MembersInjector<CarFianceImageActivity> {
  private final Provider<CarFianceImagePresenter> mPresenterProvider;

  public CarFianceImageActivity_MembersInjector(
      Provider<CarFianceImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarFianceImageActivity> create(
      Provider<CarFianceImagePresenter> mPresenterProvider) {
    return new CarFianceImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarFianceImageActivity instance) {
    // get() runs on every injection, so the provider's scoping decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
