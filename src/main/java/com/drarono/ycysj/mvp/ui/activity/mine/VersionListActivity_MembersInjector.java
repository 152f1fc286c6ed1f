/*
 * Supplies a VersionListActivity with its presenter: the provider passed to the constructor or to
 * create is stored, and each injectMembers call takes a fresh value from it.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.VersionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionListActivity_MembersInjector implements MembersInjector<VersionListActivity> {
  private final Provider<VersionListPresenter> mPresenterProvider;

  public VersionListActivity_MembersInjector(Provider<VersionListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionListActivity> create(
      Provider<VersionListPresenter> mPresenterProvider) {
    return new VersionListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionListActivity instance) {
    // The presenter is handed to BaseActivity_MembersInjector.injectMPresenter, which writes the
    // activity's inherited presenter field, so this class never touches that field itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
