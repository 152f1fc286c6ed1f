/*
 * Supplies a ShowMediaActivity with its presenter. injectMembers fetches a ShowMediaPresenter from
 * the provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ShowMediaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowMediaActivity_MembersInjector implements MembersInjector<ShowMediaActivity> {
  private final Provider<ShowMediaPresenter> mPresenterProvider;

  public ShowMediaActivity_MembersInjector(Provider<ShowMediaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShowMediaActivity> create(
      Provider<ShowMediaPresenter> mPresenterProvider) {
    return new ShowMediaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShowMediaActivity instance) {
    // A new get() per call, so reusing a presenter across injections is left to the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
