/*
 * Supplies a ShareWebActivity with its presenter. Each injectMembers call asks the provider for a
 * ShareWebPresenter and hands it, with the instance, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ShareWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWebActivity_MembersInjector implements MembersInjector<ShareWebActivity> {
  private final Provider<ShareWebPresenter> mPresenterProvider;

  public ShareWebActivity_MembersInjector(Provider<ShareWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareWebActivity> create(
      Provider<ShareWebPresenter> mPresenterProvider) {
    return new ShareWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareWebActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
