/*
 * Injects RecordListActivity by taking one presenter from the provider and storing it in the
 * activity's mPresenter through the base activity's injector helper. create is a static factory
 * that does the same as the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.RecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordListActivity_MembersInjector
    implements MembersInjector<RecordListActivity> {
  private final Provider<RecordListPresenter> mPresenterProvider;

  public RecordListActivity_MembersInjector(Provider<RecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordListActivity> create(
      Provider<RecordListPresenter> mPresenterProvider) {
    return new RecordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordListActivity instance) {
    // The provider is queried on every call, so whether two activities share a presenter depends
    // on how the provider was built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
