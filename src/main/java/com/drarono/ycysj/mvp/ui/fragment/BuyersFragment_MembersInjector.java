/*
 * Dagger members injector for BuyersFragment: it holds a provider of BuyersPresenter, and each
 * injectMembers call takes one presenter and passes it to the base fragment injector, which sets
 * the fragment's presenter field.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.BuyersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyersFragment_MembersInjector
    implements MembersInjector<BuyersFragment> {
  private final Provider<BuyersPresenter> mPresenterProvider;

  public BuyersFragment_MembersInjector(Provider<BuyersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyersFragment> create(
      Provider<BuyersPresenter> mPresenterProvider) {
    return new BuyersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyersFragment instance) {
    // A presenter is requested from the provider on every call; its scope decides whether the
    // instance is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
