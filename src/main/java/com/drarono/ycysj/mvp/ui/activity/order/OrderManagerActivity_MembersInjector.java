/*
 * Does for OrderManagerActivity what the order-detail injector does for its activity: the Provider
 * given to create or the constructor is kept, and every injectMembers call fetches an
 * OrderManagerPresenter from it and hands it to the base activity injector to fill mPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagerActivity_MembersInjector implements MembersInjector<OrderManagerActivity> {
  private final Provider<OrderManagerPresenter> mPresenterProvider;

  public OrderManagerActivity_MembersInjector(Provider<OrderManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderManagerActivity> create(
      Provider<OrderManagerPresenter> mPresenterProvider) {
    return new OrderManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
