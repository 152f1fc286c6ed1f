/*
 * Injects the presenter into a ShowVideoActivity for Dagger. The constructor, or the static
 * create, stores a presenter provider, and each injectMembers call asks that provider for a
 * presenter and hands it to the base activity's shared presenter-field setter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ShowVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowVideoActivity_MembersInjector implements MembersInjector<ShowVideoActivity> {
  private final Provider<ShowVideoPresenter> mPresenterProvider;

  public ShowVideoActivity_MembersInjector(Provider<ShowVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShowVideoActivity> create(
      Provider<ShowVideoPresenter> mPresenterProvider) {
    return new ShowVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShowVideoActivity instance) {
    // This calls get() on every injection, so whether two activities share one presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
