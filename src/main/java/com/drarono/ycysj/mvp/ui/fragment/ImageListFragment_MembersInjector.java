/*
 * Supplies ImageListFragment with its presenter: create wraps a Provider, and each injectMembers
 * call hands a value from it to BaseFragment_MembersInjector.injectMPresenter, which sets the
 * fragment's presenter field.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ImageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageListFragment_MembersInjector
    implements MembersInjector<ImageListFragment> {
  private final Provider<ImageListPresenter> mPresenterProvider;

  public ImageListFragment_MembersInjector(Provider<ImageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageListFragment> create(
      Provider<ImageListPresenter> mPresenterProvider) {
    return new ImageListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageListFragment instance) {
    // The Provider is queried on every call rather than once at construction.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
