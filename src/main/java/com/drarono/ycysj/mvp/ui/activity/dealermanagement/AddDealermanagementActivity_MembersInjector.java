/*
 * Supplies AddDealermanagementActivity with its presenter. The injector keeps a Provider, and each
 * injectMembers call fetches a presenter from it and hands that instance to the base-activity
 * injector; create is a static shorthand for the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.AddDealermanagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDealermanagementActivity_MembersInjector implements MembersInjector<AddDealermanagementActivity> {
  private final Provider<AddDealermanagementPresenter> mPresenterProvider;

  public AddDealermanagementActivity_MembersInjector(
      Provider<AddDealermanagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddDealermanagementActivity> create(
      Provider<AddDealermanagementPresenter> mPresenterProvider) {
    return new AddDealermanagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddDealermanagementActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
