/*
 * A Dagger member injector that fills a MateFragment's presenter field. Each injectMembers call
 * asks the provider for a MatePresenter and hands it to the base fragment injector's setter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MateFragment_MembersInjector implements MembersInjector<MateFragment> {
  private final Provider<MatePresenter> mPresenterProvider;

  public MateFragment_MembersInjector(Provider<MatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MateFragment> create(Provider<MatePresenter> mPresenterProvider) {
    return new MateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MateFragment instance) {
    // The provider decides whether each call gets a fresh presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
