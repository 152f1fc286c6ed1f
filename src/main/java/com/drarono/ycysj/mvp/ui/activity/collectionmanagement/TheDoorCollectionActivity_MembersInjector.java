/*
 * Injects TheDoorCollectionActivity: it keeps a presenter provider and, on injectMembers, stores
 * one presenter from it in the activity's mPresenter field. create only wraps the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.TheDoorCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheDoorCollectionActivity_MembersInjector
    implements MembersInjector<TheDoorCollectionActivity> {
  private final Provider<TheDoorCollectionPresenter> mPresenterProvider;

  public TheDoorCollectionActivity_MembersInjector(
      Provider<TheDoorCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TheDoorCollectionActivity> create(
      Provider<TheDoorCollectionPresenter> mPresenterProvider) {
    return new TheDoorCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TheDoorCollectionActivity instance) {
    // Uses the base activity's static helper to set the field, so this class needs no direct
    // access to mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
