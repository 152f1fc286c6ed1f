/*
 * Gives a CarCompanyChooseActivity its presenter. The injector holds a Provider, and on each
 * injectMembers call it takes one presenter from it and stores it in the activity's mPresenter
 * field through BaseActivity_MembersInjector.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarCompanyChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCompanyChooseActivity_MembersInjector implements MembersInjector<CarCompanyChooseActivity> {
  private final Provider<CarCompanyChoosePresenter> mPresenterProvider;

  public CarCompanyChooseActivity_MembersInjector(
      Provider<CarCompanyChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarCompanyChooseActivity> create(
      Provider<CarCompanyChoosePresenter> mPresenterProvider) {
    return new CarCompanyChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarCompanyChooseActivity instance) {
    // Calls get once per injection. Whether this returns a new or a shared presenter depends on
    // the provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
