/*
 * Supplies a ShowAudioActivity with its presenter. Every injectMembers call takes a fresh get()
 * from the provider and passes the result to BaseActivity_MembersInjector.injectMPresenter
 * together with the instance.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ShowAudioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowAudioActivity_MembersInjector implements MembersInjector<ShowAudioActivity> {
  private final Provider<ShowAudioPresenter> mPresenterProvider;

  public ShowAudioActivity_MembersInjector(Provider<ShowAudioPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShowAudioActivity> create(
      Provider<ShowAudioPresenter> mPresenterProvider) {
    // The static factory only wraps the provider; nothing is fetched from it until injectMembers
    // runs.
    return new ShowAudioActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShowAudioActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
