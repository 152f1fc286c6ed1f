/*
 * Gives a DealerpiecesAssociatesFragment its presenter through Dagger member injection. create
 * wraps a presenter provider. Each injectMembers call takes one presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter for the fragment's base-class presenter field.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealerpiecesAssociatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesAssociatesFragment_MembersInjector
    implements MembersInjector<DealerpiecesAssociatesFragment> {
  private final Provider<DealerpiecesAssociatesPresenter> mPresenterProvider;

  public DealerpiecesAssociatesFragment_MembersInjector(
      Provider<DealerpiecesAssociatesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerpiecesAssociatesFragment> create(
      Provider<DealerpiecesAssociatesPresenter> mPresenterProvider) {
    return new DealerpiecesAssociatesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerpiecesAssociatesFragment instance) {
    // get() is called on every injection. Whether each fragment gets a fresh presenter or a shared
    // one depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
