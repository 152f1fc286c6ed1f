/*
 * Supplies OrderTypeActivity's presenter by taking a value from the provider and passing it to the
 * base activity's presenter injection.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTypeActivity_MembersInjector implements MembersInjector<OrderTypeActivity> {
  private final Provider<OrderTypePresenter> mPresenterProvider;
  
  public OrderTypeActivity_MembersInjector(Provider<OrderTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<OrderTypeActivity> create(
      Provider<OrderTypePresenter> mPresenterProvider) {
    return new OrderTypeActivity_MembersInjector(mPresenterProvider);
      }
  
  @Override
  public void injectMembers(OrderTypeActivity instance) {
    // The provider is asked on each injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
