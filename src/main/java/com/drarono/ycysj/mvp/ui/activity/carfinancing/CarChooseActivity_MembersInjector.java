/*
 * Injects the presenter into a CarChooseActivity for Dagger. The provider stored at construction
 * is asked for a presenter on each injectMembers call, and the result goes into the base
 * activity's presenter field through its shared setter.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarChooseActivity_MembersInjector implements MembersInjector<CarChooseActivity> {
  private final Provider<CarChoosePresenter> mPresenterProvider;

  public CarChooseActivity_MembersInjector(Provider<CarChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarChooseActivity> create(
      Provider<CarChoosePresenter> mPresenterProvider) {
    return new CarChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarChooseActivity instance) {
    // This must run before the activity uses mPresenter, which initData does straight away.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
