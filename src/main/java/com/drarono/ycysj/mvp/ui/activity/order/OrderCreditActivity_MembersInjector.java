/*
 * Gives OrderCreditActivity its presenter when Dagger injects it: injectMembers asks the stored
 * provider for a presenter and passes it to the base activity's injector, which sets the
 * mPresenter field that the activity calls in initData and on retry.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderCreditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreditActivity_MembersInjector implements MembersInjector<OrderCreditActivity> {
  private final Provider<OrderCreditPresenter> mPresenterProvider;

  public OrderCreditActivity_MembersInjector(Provider<OrderCreditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCreditActivity> create(
      Provider<OrderCreditPresenter> mPresenterProvider) {
    return new OrderCreditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCreditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
