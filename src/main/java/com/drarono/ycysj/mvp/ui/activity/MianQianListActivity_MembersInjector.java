/*
 * Dagger members injector for MianQianListActivity: it keeps the presenter provider given to the
 * constructor or to create. injectMembers takes a MianQianListPresenter from that provider and
 * hands it to BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MianQianListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MianQianListActivity_MembersInjector implements MembersInjector<MianQianListActivity> {
  private final Provider<MianQianListPresenter> mPresenterProvider;

  public MianQianListActivity_MembersInjector(Provider<MianQianListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MianQianListActivity> create(
      Provider<MianQianListPresenter> mPresenterProvider) {
    return new MianQianListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MianQianListActivity instance) {
    // The provider is asked again on every injection, so whether activities share one presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
