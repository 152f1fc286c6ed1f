/*
 * Supplies an InstallmentProcessedListFragment with its presenter. create wraps a presenter
 * provider, and each injectMembers call takes a presenter from it and hands it to the base
 * fragment's presenter injection.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.InstallmentProcessedListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentProcessedListFragment_MembersInjector implements MembersInjector<InstallmentProcessedListFragment> {
  private final Provider<InstallmentProcessedListPresenter> mPresenterProvider;

  public InstallmentProcessedListFragment_MembersInjector(Provider<InstallmentProcessedListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallmentProcessedListFragment> create(Provider<InstallmentProcessedListPresenter> mPresenterProvider) {
    return new InstallmentProcessedListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallmentProcessedListFragment instance) {
    // The provider is asked again on every call, so whether repeated injections share one
    // presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
