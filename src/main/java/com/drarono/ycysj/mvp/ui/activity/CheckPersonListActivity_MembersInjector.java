/*
 * Injects a CheckPersonListActivity's presenter. injectMembers obtains a CheckPersonListPresenter
 * from the provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter, so mPresenter is set before the activity makes
 * any list request.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CheckPersonListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPersonListActivity_MembersInjector implements MembersInjector<CheckPersonListActivity> {
  private final Provider<CheckPersonListPresenter> mPresenterProvider;

  public CheckPersonListActivity_MembersInjector(Provider<CheckPersonListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<CheckPersonListActivity> create(Provider<CheckPersonListPresenter> mPresenterProvider) {
    return new CheckPersonListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckPersonListActivity instance) {
    // The provider is asked anew on every call; its scope decides whether the instance is new or
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
