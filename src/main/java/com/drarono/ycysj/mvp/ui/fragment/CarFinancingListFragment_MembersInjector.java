/*
 * Dagger members injector for the list fragment: create wraps a presenter provider, and
 * injectMembers later sets the fragment's mPresenter from it.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarFinancingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinancingListFragment_MembersInjector implements MembersInjector<CarFinancingListFragment> {
  private final Provider<CarFinancingListPresenter> mPresenterProvider;

  public CarFinancingListFragment_MembersInjector(Provider<CarFinancingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarFinancingListFragment> create(Provider<CarFinancingListPresenter> mPresenterProvider) {
    return new CarFinancingListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarFinancingListFragment instance) {
    // Each call fetches a presenter from the provider and hands it to the base fragment injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
