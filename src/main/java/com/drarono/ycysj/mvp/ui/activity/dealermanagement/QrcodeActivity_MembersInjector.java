/*
 * Sets the presenter on a QrcodeActivity during Dagger injection. It takes the presenter from the
 * stored provider and hands it to the base activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.QrcodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcodeActivity_MembersInjector implements MembersInjector<QrcodeActivity> {
  private final Provider<QrcodePresenter> mPresenterProvider;

  public QrcodeActivity_MembersInjector(Provider<QrcodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QrcodeActivity> create(
      Provider<QrcodePresenter> mPresenterProvider) {
    return new QrcodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QrcodeActivity instance) {
    // Asks the provider for a presenter on each call; whether that is a fresh instance depends on
    // the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
