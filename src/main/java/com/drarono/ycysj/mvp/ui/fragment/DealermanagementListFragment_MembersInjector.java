/*
 * Fills the fragment's presenter for Dagger. Each injectMembers call takes a value from the
 * presenter provider and passes it to the base fragment's injector, which assigns mPresenter. The
 * static create method does the same as the constructor.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealermanagementListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealermanagementListFragment_MembersInjector implements MembersInjector<DealermanagementListFragment> {
  private final Provider<DealermanagementListPresenter> mPresenterProvider;

  public DealermanagementListFragment_MembersInjector(
      Provider<DealermanagementListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealermanagementListFragment> create(
      Provider<DealermanagementListPresenter> mPresenterProvider) {
    return new DealermanagementListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealermanagementListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
