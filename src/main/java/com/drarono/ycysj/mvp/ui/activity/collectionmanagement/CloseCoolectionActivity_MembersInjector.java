/*
 * Supplies a CloseCoolectionActivity with its presenter. The injector keeps a presenter provider,
 * and each injectMembers call takes one presenter from that provider and passes it to the base
 * activity's presenter injection. The create method and the public constructor build equivalent
 * injectors.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CloseCoolectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseCoolectionActivity_MembersInjector implements MembersInjector<CloseCoolectionActivity> {
  /**
   * Source of presenters. Whether injections share one instance depends on how this provider is
   * scoped.
   */
  private final Provider<CloseCoolectionPresenter> mPresenterProvider;

  public CloseCoolectionActivity_MembersInjector(
      Provider<CloseCoolectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CloseCoolectionActivity> create(
      Provider<CloseCoolectionPresenter> mPresenterProvider) {
    return new CloseCoolectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CloseCoolectionActivity instance) {
    // get is called on every injection, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
