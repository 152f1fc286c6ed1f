/*
 * Supplies the presenter to CollectionListActivity. create wraps a Provider, and injectMembers
 * stores one presenter from it on the activity through the base activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CollectionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionListActivity_MembersInjector implements MembersInjector<CollectionListActivity> {
  private final Provider<CollectionListPresenter> mPresenterProvider;

  public CollectionListActivity_MembersInjector(
      Provider<CollectionListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionListActivity> create(
      Provider<CollectionListPresenter> mPresenterProvider) {
    return new CollectionListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionListActivity instance) {
    // Asks the provider once per call, so each injected activity receives whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
