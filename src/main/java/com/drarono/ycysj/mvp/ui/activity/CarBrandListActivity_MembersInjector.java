/*
 * Supplies CarBrandListActivity with its presenter. It keeps a Provider of CarBrandListPresenter,
 * given either to the constructor or to the static create factory.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarBrandListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandListActivity_MembersInjector implements MembersInjector<CarBrandListActivity> {
  private final Provider<CarBrandListPresenter> mPresenterProvider;

  public CarBrandListActivity_MembersInjector(
      Provider<CarBrandListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarBrandListActivity> create(
      Provider<CarBrandListPresenter> mPresenterProvider) {
    return new CarBrandListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarBrandListActivity instance) {
    // Takes one presenter from the provider on each call and hands it to the base activity's
    // presenter setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
