/*
 * Dagger members injector for SuretyFragment. It holds a Provider of SuretyPresenter. Each time
 * injectMembers runs, it takes one presenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.SuretyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuretyFragment_MembersInjector implements MembersInjector<SuretyFragment> {
  private final Provider<SuretyPresenter> mPresenterProvider;

  public SuretyFragment_MembersInjector(Provider<SuretyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuretyFragment> create(
      Provider<SuretyPresenter> mPresenterProvider) {
    return new SuretyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuretyFragment instance) {
    // The presenter is fetched here at injection time, not when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
