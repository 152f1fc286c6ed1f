/*
 * Dagger members injector for the activity: create wraps a presenter Provider, and each
 * injectMembers call takes a CarFinancingDetailPresenter from it and stores it in the activity
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarFinancingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinancingDetailActivity_MembersInjector implements MembersInjector<CarFinancingDetailActivity> {
  private final Provider<CarFinancingDetailPresenter> mPresenterProvider;

  public CarFinancingDetailActivity_MembersInjector(
      Provider<CarFinancingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarFinancingDetailActivity> create(
      Provider<CarFinancingDetailPresenter> mPresenterProvider) {
    return new CarFinancingDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarFinancingDetailActivity instance) {
    // Provider.get() runs once per injected activity; whether it yields a new or shared presenter
    // depends on the component's bindings.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
