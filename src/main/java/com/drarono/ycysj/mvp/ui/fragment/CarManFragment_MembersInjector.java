/*
 * Injects the presenter into a CarManFragment: each injectMembers call takes a CarManPresenter
 * from the provider held since construction and passes it, with the fragment, to the base fragment
 * injector, which assigns it.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarManPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarManFragment_MembersInjector implements MembersInjector<CarManFragment> {
  private final Provider<CarManPresenter> mPresenterProvider;

  public CarManFragment_MembersInjector(Provider<CarManPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarManFragment> create(
      Provider<CarManPresenter> mPresenterProvider) {
    return new CarManFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarManFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
