/*
 * Supplies a JzgBackActivity with its presenter: each injectMembers call takes a fresh value from
 * the provider and stores it through the shared base activity injector.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.JzgBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzgBackActivity_MembersInjector implements MembersInjector<JzgBackActivity> {
  /**
   * The dependency graph decides whether get() returns a new or a shared presenter.
   */
  private final Provider<JzgBackPresenter> mPresenterProvider;

  public JzgBackActivity_MembersInjector(Provider<JzgBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JzgBackActivity> create(
      Provider<JzgBackPresenter> mPresenterProvider) {
    return new JzgBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JzgBackActivity instance) {
    // Run this before the activity uses mPresenter, or the field is still empty.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
