/*
 * Supplies a CarFinancingActivity with its presenter for dependency injection. The provider is
 * kept from construction, either directly or through create. Each injectMembers call takes a
 * presenter from it and passes it to the base activity's injectMPresenter helper.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarFinancingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinancingActivity_MembersInjector implements MembersInjector<CarFinancingActivity> {
  private final Provider<CarFinancingPresenter> mPresenterProvider;

  public CarFinancingActivity_MembersInjector(
      Provider<CarFinancingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarFinancingActivity> create(
      Provider<CarFinancingPresenter> mPresenterProvider) {
    return new CarFinancingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarFinancingActivity instance) {
    // The provider is queried on every injection, so its scoping decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
