/*
 * Supplies a WorkBenchFragment with its presenter: the provider given at construction is kept, and
 * each injectMembers call fetches a WorkBenchPresenter from it and passes it to the base
 * fragment's presenter setter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.WorkBenchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkBenchFragment_MembersInjector implements MembersInjector<WorkBenchFragment> {
  private final Provider<WorkBenchPresenter> mPresenterProvider;

  public WorkBenchFragment_MembersInjector(Provider<WorkBenchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkBenchFragment> create(
      Provider<WorkBenchPresenter> mPresenterProvider) {
    return new WorkBenchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkBenchFragment instance) {
    // provider.get() runs on every call, so whether two injections share one presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
