/*
 * Injects a CreditListReturnActivity by taking a presenter from the given provider and assigning
 * it through the base activity's mPresenter injector.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CreditListReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditListReturnActivity_MembersInjector implements MembersInjector<CreditListReturnActivity> {
  private final Provider<CreditListReturnPresenter> mPresenterProvider;

  public CreditListReturnActivity_MembersInjector(Provider<CreditListReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditListReturnActivity> create(Provider<CreditListReturnPresenter> mPresenterProvider) {
    return new CreditListReturnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditListReturnActivity instance) {
    // Asks the provider on every call, so each injection receives whatever instance the provider
    // yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
