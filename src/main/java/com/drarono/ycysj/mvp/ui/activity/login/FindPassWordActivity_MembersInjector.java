/*
 * Dagger members injector for the password-reset activity: it keeps a presenter provider and, on
 * each injectMembers call, takes one presenter from it and stores it through the base activity's
 * injector. Each injectMembers call asks the provider again.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.FindPassWordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPassWordActivity_MembersInjector implements MembersInjector<FindPassWordActivity> {
  private final Provider<FindPassWordPresenter> mPresenterProvider;

  public FindPassWordActivity_MembersInjector(Provider<FindPassWordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPassWordActivity> create(
      Provider<FindPassWordPresenter> mPresenterProvider) {
    return new FindPassWordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPassWordActivity instance) {
    // Sets the base activity's mPresenter field to a presenter obtained from the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
