/*
 * Gives a DealerpiecesBuyCarFragment its presenter through Dagger member injection. injectMembers
 * takes one presenter from the stored provider and passes it to the base fragment injector.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealerpiecesBuyCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesBuyCarFragment_MembersInjector
    implements MembersInjector<DealerpiecesBuyCarFragment> {
  private final Provider<DealerpiecesBuyCarPresenter> mPresenterProvider;

  public DealerpiecesBuyCarFragment_MembersInjector(
      Provider<DealerpiecesBuyCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerpiecesBuyCarFragment> create(
      Provider<DealerpiecesBuyCarPresenter> mPresenterProvider) {
    return new DealerpiecesBuyCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerpiecesBuyCarFragment instance) {
    // The provider is queried on each call, so injecting two fragments asks it twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
