/*
 * Supplies an AllImageListActivity with its presenter: the provider passed to the constructor or
 * to create is stored, and each injectMembers call asks it for a value.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.AllImageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllImageListActivity_MembersInjector
    implements MembersInjector<AllImageListActivity> {
  private final Provider<AllImageListPresenter> mPresenterProvider;

  public AllImageListActivity_MembersInjector(Provider<AllImageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllImageListActivity> create(
      Provider<AllImageListPresenter> mPresenterProvider) {
    return new AllImageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllImageListActivity instance) {
    // The presenter lands in the activity's inherited presenter field through
    // BaseActivity_MembersInjector.injectMPresenter. It must be in place before initData calls
    // mPresenter.getMaterialindex.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
