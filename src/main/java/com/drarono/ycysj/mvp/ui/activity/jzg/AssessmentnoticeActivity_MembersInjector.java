/*
 * Fills the presenter field of AssessmentnoticeActivity. injectMembers takes one presenter from
 * the held provider per call and hands it to BaseActivity_MembersInjector.injectMPresenter, which
 * writes mPresenter on the base activity.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.AssessmentnoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentnoticeActivity_MembersInjector implements MembersInjector<AssessmentnoticeActivity> {
  private final Provider<AssessmentnoticePresenter> mPresenterProvider;

  public AssessmentnoticeActivity_MembersInjector(Provider<AssessmentnoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssessmentnoticeActivity> create(Provider<AssessmentnoticePresenter> mPresenterProvider) {
    return new AssessmentnoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssessmentnoticeActivity instance) {
    // Runs once per injection; whether each call yields a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
