/*
 * Supplies a JzgStatusFragment's presenter. On each injectMembers call it asks the provider given
 * to the constructor or to create for a JzgStatusPresenter and passes that presenter to
 * BaseFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.JzgStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzgStatusFragment_MembersInjector implements MembersInjector<JzgStatusFragment> {
  private final Provider<JzgStatusPresenter> mPresenterProvider;

  public JzgStatusFragment_MembersInjector(Provider<JzgStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JzgStatusFragment> create(
      Provider<JzgStatusPresenter> mPresenterProvider) {
    return new JzgStatusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JzgStatusFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
