/*
 * Injects PhoneCollectionActivity's presenter: create wraps a Provider, and injectMembers takes a
 * PhoneCollectionPresenter from it and hands it to the base activity injector, which sets the
 * mPresenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.PhoneCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCollectionActivity_MembersInjector implements MembersInjector<PhoneCollectionActivity> {
  private final Provider<PhoneCollectionPresenter> mPresenterProvider;

  public PhoneCollectionActivity_MembersInjector(Provider<PhoneCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneCollectionActivity> create(Provider<PhoneCollectionPresenter> mPresenterProvider) {
    return new PhoneCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneCollectionActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // provider is bound in the component.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
