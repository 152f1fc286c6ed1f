/*
 * Injects CarModelActivity's presenter. It holds a Provider of CarModelPresenter, given to the
 * constructor or to the static create factory.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelActivity_MembersInjector implements MembersInjector<CarModelActivity> {
  private final Provider<CarModelPresenter> mPresenterProvider;

  public CarModelActivity_MembersInjector(
      Provider<CarModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarModelActivity> create(
      Provider<CarModelPresenter> mPresenterProvider) {
    return new CarModelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarModelActivity instance) {
    // Each injectMembers call takes one presenter from the provider and hands it to the base
    // activity's presenter setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
