/*
 * Supplies DirectmessagesFragment with its presenter. create wraps a Provider, and each
 * injectMembers call takes a value from that Provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DirectmessagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectmessagesFragment_MembersInjector
    implements MembersInjector<DirectmessagesFragment> {
  private final Provider<DirectmessagesPresenter> mPresenterProvider;

  public DirectmessagesFragment_MembersInjector(
      Provider<DirectmessagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DirectmessagesFragment> create(
      Provider<DirectmessagesPresenter> mPresenterProvider) {
    return new DirectmessagesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DirectmessagesFragment instance) {
    // The Provider is queried on every call, so each injection gets whatever value the Provider
    // returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
