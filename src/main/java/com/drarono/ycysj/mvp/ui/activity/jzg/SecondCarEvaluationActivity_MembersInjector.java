/*
 * Supplies a SecondCarEvaluationActivity with its presenter. The provider passed to the
 * constructor or to create is kept, and each injectMembers call takes a presenter from it and
 * stores it on the instance through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCarEvaluationActivity_MembersInjector implements MembersInjector<SecondCarEvaluationActivity> {
  private final Provider<SecondCarEvaluationPresenter> mPresenterProvider;

  public SecondCarEvaluationActivity_MembersInjector(Provider<SecondCarEvaluationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondCarEvaluationActivity> create(Provider<SecondCarEvaluationPresenter> mPresenterProvider) {
    return new SecondCarEvaluationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondCarEvaluationActivity instance) {
    // Calls get once per injection, so the provider alone decides whether later injections receive
    // the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
