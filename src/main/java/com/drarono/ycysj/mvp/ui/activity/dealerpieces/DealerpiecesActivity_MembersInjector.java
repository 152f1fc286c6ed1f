/*
 * Sets the presenter on a DealerpiecesActivity during Dagger injection. It reads the presenter
 * from the stored provider and passes it to the base activity's injector, which assigns the field.
 */
package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealerpiecesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesActivity_MembersInjector implements MembersInjector<DealerpiecesActivity> {
  private final Provider<DealerpiecesPresenter> mPresenterProvider;

  public DealerpiecesActivity_MembersInjector(Provider<DealerpiecesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerpiecesActivity> create(
      Provider<DealerpiecesPresenter> mPresenterProvider) {
    return new DealerpiecesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerpiecesActivity instance) {
    // Calls get() on every injection; whether the result is shared or new is up to the provider's
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
