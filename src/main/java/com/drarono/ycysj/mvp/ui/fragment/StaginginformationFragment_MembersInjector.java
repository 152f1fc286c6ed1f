/*
 * Supplies StaginginformationFragment with its presenter for Dagger. The provider is stored at
 * construction, and it is asked for a StaginginformationPresenter only when injectMembers runs.
 * The result is passed to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.StaginginformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaginginformationFragment_MembersInjector implements MembersInjector<StaginginformationFragment> {
  private final Provider<StaginginformationPresenter> mPresenterProvider;

  public StaginginformationFragment_MembersInjector(
      Provider<StaginginformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StaginginformationFragment> create(
      Provider<StaginginformationPresenter> mPresenterProvider) {
    return new StaginginformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StaginginformationFragment instance) {
    // get() is called once per injection, so injecting the same or another fragment asks the
    // provider again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
