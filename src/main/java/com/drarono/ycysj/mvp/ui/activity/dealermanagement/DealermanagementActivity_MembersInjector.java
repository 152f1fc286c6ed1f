/*
 * Supplies DealermanagementActivity with its presenter: each injectMembers call takes one from the
 * stored Provider and passes it to the base-activity injector; create is a static shorthand for
 * the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealermanagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealermanagementActivity_MembersInjector implements MembersInjector<DealermanagementActivity> {
  private final Provider<DealermanagementPresenter> mPresenterProvider;

  public DealermanagementActivity_MembersInjector(
      Provider<DealermanagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealermanagementActivity> create(
      Provider<DealermanagementPresenter> mPresenterProvider) {
    return new DealermanagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealermanagementActivity instance) {
    // Provider.get() is called per injection, so whether activity instances share a presenter is
    // decided by the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
