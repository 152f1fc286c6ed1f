/*
 * Lets Dagger give a BankreferenceActivity its presenter: the stored provider is asked for one
 * presenter per injectMembers call, and the base activity's injector places it in the activity's
 * mPresenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.BankreferencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankreferenceActivity_MembersInjector implements MembersInjector<BankreferenceActivity> {
  private final Provider<BankreferencePresenter> mPresenterProvider;

  public BankreferenceActivity_MembersInjector(Provider<BankreferencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankreferenceActivity> create(
      Provider<BankreferencePresenter> mPresenterProvider) {
    // Static factory that does the same as the constructor but returns the plain MembersInjector
    // type.
    return new BankreferenceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankreferenceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
