/*
 * Injects a presenter into a CarInfoFinancinglistFragment for Dagger. On each injectMembers call
 * it asks the provider given at construction for a presenter and hands it to the base fragment's
 * injector, which sets the fragment's presenter field.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarInfoFinancinglistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LocalVariableName")
public final class CarInfoFinancinglistFragment_MembersInjector implements MembersInjector<CarInfoFinancinglistFragment> {
  private final Provider<CarInfoFinancinglistPresenter> mPresenterProvider;

  public CarInfoFinancinglistFragment_MembersInjector(Provider<CarInfoFinancinglistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarInfoFinancinglistFragment> create(Provider<CarInfoFinancinglistPresenter> mPresenterProvider) {
    return new CarInfoFinancinglistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarInfoFinancinglistFragment instance) {
    // Calls get() once per injection; whether the same presenter comes back each time depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
