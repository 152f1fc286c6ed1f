/*
 * Supplies a SecondCarEvaluationPhotoActivity with its presenter. The provider from the
 * constructor or from create is kept, and each injectMembers call takes a presenter from it and
 * stores it on the instance through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCarEvaluationPhotoActivity_MembersInjector implements MembersInjector<SecondCarEvaluationPhotoActivity> {
  private final Provider<SecondCarEvaluationPhotoPresenter> mPresenterProvider;

  public SecondCarEvaluationPhotoActivity_MembersInjector(Provider<SecondCarEvaluationPhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondCarEvaluationPhotoActivity> create(Provider<SecondCarEvaluationPhotoPresenter> mPresenterProvider) {
    return new SecondCarEvaluationPhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondCarEvaluationPhotoActivity instance) {
    // Calls get once per injection; the provider decides whether a later call returns the same
    // presenter or a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
