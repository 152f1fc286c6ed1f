/*
 * Lets Dagger give a BaiRongActivity its presenter: the provider passed in at construction is
 * kept, and each injectMembers call takes one presenter from it and hands it to the base
 * activity's injector, which sets the activity's mPresenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.BaiRongPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiRongActivity_MembersInjector implements MembersInjector<BaiRongActivity> {
  private final Provider<BaiRongPresenter> mPresenterProvider;

  public BaiRongActivity_MembersInjector(Provider<BaiRongPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaiRongActivity> create(
      Provider<BaiRongPresenter> mPresenterProvider) {
    return new BaiRongActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaiRongActivity instance) {
    // get() runs on every injection, so whether each call yields a new presenter or a shared one
    // is up to the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
