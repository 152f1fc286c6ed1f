/*
 * Supplies a CollectionDetailActivity with its presenter. The injector holds a presenter provider,
 * and each injectMembers call asks that provider for a presenter and hands it to the base
 * activity's presenter injection. The create method is a static alternative to calling the
 * constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CollectionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailActivity_MembersInjector implements MembersInjector<CollectionDetailActivity> {
  private final Provider<CollectionDetailPresenter> mPresenterProvider;

  public CollectionDetailActivity_MembersInjector(
      Provider<CollectionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionDetailActivity> create(
      Provider<CollectionDetailPresenter> mPresenterProvider) {
    return new CollectionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionDetailActivity instance) {
    // The provider is queried on every call. Repeated injection therefore sets whatever presenter
    // the provider returns at that moment, whether a shared or a fresh instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
