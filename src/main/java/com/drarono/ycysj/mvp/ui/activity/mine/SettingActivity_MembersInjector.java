/*
 * Gives SettingActivity its presenter. On each injectMembers call the stored Provider is asked for
 * a settingPresenter, and BaseActivity_MembersInjector.injectMPresenter places it on the activity.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.settingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<settingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<settingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<settingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
