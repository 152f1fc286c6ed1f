/*
 * Gives a CarDetailMessageActivity its presenter. The injector keeps a Provider, and each
 * injectMembers call takes one presenter from it and stores it in the activity's mPresenter field
 * through BaseActivity_MembersInjector.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarDetailMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailMessageActivity_MembersInjector implements MembersInjector<CarDetailMessageActivity> {
  private final Provider<CarDetailMessagePresenter> mPresenterProvider;

  public CarDetailMessageActivity_MembersInjector(
      Provider<CarDetailMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarDetailMessageActivity> create(
      Provider<CarDetailMessagePresenter> mPresenterProvider) {
    return new CarDetailMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarDetailMessageActivity instance) {
    // get runs once per injection. The provider alone decides whether each activity receives a
    // fresh or a shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
