/*
 * Supplies MyassessmentListActivity with its presenter. The injector holds a Provider of
 * MyassessmentListPresenter, and each injectMembers call takes an instance from it and hands it to
 * the base activity injector, which assigns the activity's presenter field. create is a static
 * shortcut for the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MyassessmentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyassessmentListActivity_MembersInjector
    implements MembersInjector<MyassessmentListActivity> {
  private final Provider<MyassessmentListPresenter> mPresenterProvider;

  public MyassessmentListActivity_MembersInjector(
      Provider<MyassessmentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyassessmentListActivity> create(
      Provider<MyassessmentListPresenter> mPresenterProvider) {
    return new MyassessmentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyassessmentListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
