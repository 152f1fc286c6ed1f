/*
 * Provides CarSeriesListActivity with its presenter. It keeps a Provider of
 * CarSeriesListPresenter, passed in through the constructor or the static create factory.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarSeriesListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesListActivity_MembersInjector implements MembersInjector<CarSeriesListActivity> {
  private final Provider<CarSeriesListPresenter> mPresenterProvider;

  public CarSeriesListActivity_MembersInjector(
      Provider<CarSeriesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarSeriesListActivity> create(
      Provider<CarSeriesListPresenter> mPresenterProvider) {
    return new CarSeriesListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarSeriesListActivity instance) {
    // Asks the provider for a presenter on each call; whether calls share one instance depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
