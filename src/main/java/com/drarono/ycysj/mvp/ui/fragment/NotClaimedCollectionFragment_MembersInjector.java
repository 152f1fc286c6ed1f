/*
 * Supplies a NotClaimedCollectionFragment with its presenter: a Dagger MembersInjector keeps a
 * presenter Provider, and injectMembers takes one presenter from it and passes it to the base
 * fragment injector.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.NotClaimedCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotClaimedCollectionFragment_MembersInjector implements MembersInjector<NotClaimedCollectionFragment> {
  private final Provider<NotClaimedCollectionPresenter> mPresenterProvider;

  public NotClaimedCollectionFragment_MembersInjector(
      Provider<NotClaimedCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotClaimedCollectionFragment> create(
      Provider<NotClaimedCollectionPresenter> mPresenterProvider) {
    return new NotClaimedCollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotClaimedCollectionFragment instance) {
    // get() is called on every injection, so the fragment receives whatever instance the provider
    // yields at that moment; whether instances are shared depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
