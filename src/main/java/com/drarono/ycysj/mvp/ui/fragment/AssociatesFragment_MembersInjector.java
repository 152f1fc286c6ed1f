/*
 * Dagger members injector for AssociatesFragment: it keeps a provider of AssociatesPresenter and,
 * each time injectMembers runs, takes a presenter from it and hands it to the base fragment
 * injector to store in the presenter field.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.AssociatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatesFragment_MembersInjector
    implements MembersInjector<AssociatesFragment> {
  private final Provider<AssociatesPresenter> mPresenterProvider;

  public AssociatesFragment_MembersInjector(Provider<AssociatesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssociatesFragment> create(
      Provider<AssociatesPresenter> mPresenterProvider) {
    return new AssociatesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssociatesFragment instance) {
    // get() is called once per injection; whether it returns a new presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
