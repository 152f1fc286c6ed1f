/*
 * Supplies a CreatPhotoListActivity with its presenter: injectMembers fetches a
 * CreatPhotoListPresenter from the provider and passes it along with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CreatPhotoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatPhotoListActivity_MembersInjector implements MembersInjector<CreatPhotoListActivity> {
  private final Provider<CreatPhotoListPresenter> mPresenterProvider;

  public CreatPhotoListActivity_MembersInjector(Provider<CreatPhotoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor.
   */
  public static MembersInjector<CreatPhotoListActivity> create(Provider<CreatPhotoListPresenter> mPresenterProvider) {
    return new CreatPhotoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreatPhotoListActivity instance) {
    // A fresh get() happens per injection; sharing of the presenter depends only on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
