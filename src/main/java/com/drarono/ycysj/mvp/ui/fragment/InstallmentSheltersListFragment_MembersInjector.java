/*
 * Injects the presenter into the fragment: each injectMembers call takes a value from the provider
 * and sets it through the base fragment's injector.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.InstallmentSheltersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentSheltersListFragment_MembersInjector implements MembersInjector<InstallmentSheltersListFragment> {
  private final Provider<InstallmentSheltersPresenter> mPresenterProvider;

  public InstallmentSheltersListFragment_MembersInjector(
      Provider<InstallmentSheltersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallmentSheltersListFragment> create(
      Provider<InstallmentSheltersPresenter> mPresenterProvider) {
    return new InstallmentSheltersListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallmentSheltersListFragment instance) {
    // Whether this is a new or a shared presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
