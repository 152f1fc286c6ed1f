/*
 * Puts an OrderTagPresenter from the provider into an OrderTagActivity's mPresenter field through
 * the base activity's injector helper. create builds the same injector as the constructor, and
 * each injectMembers call asks the provider for a presenter.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTagActivity_MembersInjector implements MembersInjector<OrderTagActivity> {
  private final Provider<OrderTagPresenter> mPresenterProvider;

  public OrderTagActivity_MembersInjector(Provider<OrderTagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderTagActivity> create(
      Provider<OrderTagPresenter> mPresenterProvider) {
    return new OrderTagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderTagActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
