/*
 * Dagger members injector that sets the fragment's presenter. Each injectMembers call takes a
 * presenter from the provider and passes it to the base fragment's presenter injection.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderInfoFinancinglistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OrderInfoFinancinglistFragment_MembersInjector implements MembersInjector<OrderInfoFinancinglistFragment> {
  /**
   * Asked once per injectMembers call; whether it returns a fresh presenter depends on its
   * binding.
   */
  private final Provider<OrderInfoFinancinglistPresenter> mPresenterProvider;

  public OrderInfoFinancinglistFragment_MembersInjector(
      Provider<OrderInfoFinancinglistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderInfoFinancinglistFragment> create(
      Provider<OrderInfoFinancinglistPresenter> mPresenterProvider) {
    return new OrderInfoFinancinglistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderInfoFinancinglistFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
