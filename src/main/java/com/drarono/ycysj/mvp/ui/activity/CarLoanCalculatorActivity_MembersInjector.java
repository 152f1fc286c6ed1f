/*
 * Gives CarLoanCalculatorActivity its presenter. It stores a Provider of
 * CarLoanCalculatorPresenter from the constructor or the static create factory.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarLoanCalculatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarLoanCalculatorActivity_MembersInjector implements MembersInjector<CarLoanCalculatorActivity> {
  private final Provider<CarLoanCalculatorPresenter> mPresenterProvider;

  public CarLoanCalculatorActivity_MembersInjector(
      Provider<CarLoanCalculatorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarLoanCalculatorActivity> create(
      Provider<CarLoanCalculatorPresenter> mPresenterProvider) {
    return new CarLoanCalculatorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarLoanCalculatorActivity instance) {
    // Every injectMembers call asks the provider for a presenter and passes it to the base
    // activity's presenter setter; sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
