/*
 * Injects the presenter into a ClaimedCollectionFragment: each injectMembers call takes a
 * ClaimedCollectionPresenter from the provider held since construction and hands it, with the
 * fragment, to the base fragment injector, which assigns it. The static create method only wraps
 * the constructor.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ClaimedCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimedCollectionFragment_MembersInjector implements MembersInjector<ClaimedCollectionFragment> {
  private final Provider<ClaimedCollectionPresenter> mPresenterProvider;

  public ClaimedCollectionFragment_MembersInjector(
      Provider<ClaimedCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClaimedCollectionFragment> create(
      Provider<ClaimedCollectionPresenter> mPresenterProvider) {
    return new ClaimedCollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClaimedCollectionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
