/*
 * Gives a fragment its presenter through Dagger: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it to the base fragment's injector,
 * which assigns the fragment's presenter field.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CoordinatorViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoordinatorViewFragment_MembersInjector implements MembersInjector<CoordinatorViewFragment> {
  private final Provider<CoordinatorViewPresenter> mPresenterProvider;

  public CoordinatorViewFragment_MembersInjector(
      Provider<CoordinatorViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoordinatorViewFragment> create(
      Provider<CoordinatorViewPresenter> mPresenterProvider) {
    return new CoordinatorViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoordinatorViewFragment instance) {
    // get runs on every injection, so the provider's scope decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.<CoordinatorViewPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
