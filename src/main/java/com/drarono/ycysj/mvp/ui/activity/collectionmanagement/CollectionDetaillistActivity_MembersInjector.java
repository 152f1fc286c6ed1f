/*
 * Supplies the presenter to CollectionDetaillistActivity. create wraps a Provider, and
 * injectMembers takes one presenter from it and stores it on the activity through the base
 * activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CollectionDetaillistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetaillistActivity_MembersInjector implements MembersInjector<CollectionDetaillistActivity> {
  private final Provider<CollectionDetaillistPresenter> mPresenterProvider;

  public CollectionDetaillistActivity_MembersInjector(
      Provider<CollectionDetaillistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionDetaillistActivity> create(
      Provider<CollectionDetaillistPresenter> mPresenterProvider) {
    return new CollectionDetaillistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionDetaillistActivity instance) {
    // Calls get once per injection, so each injected activity receives whatever instance the
    // provider hands out.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
