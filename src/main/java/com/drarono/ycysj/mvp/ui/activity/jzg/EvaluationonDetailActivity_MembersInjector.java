/*
 * Supplies the activity's presenter. create wraps a presenter Provider, and injectMembers takes a
 * presenter from it and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.EvaluationonDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EvaluationonDetailActivity_MembersInjector implements MembersInjector<EvaluationonDetailActivity> {
  private final Provider<EvaluationonDetailPresenter> mPresenterProvider;

  public EvaluationonDetailActivity_MembersInjector(Provider<EvaluationonDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluationonDetailActivity> create(
      Provider<EvaluationonDetailPresenter> mPresenterProvider) {
    return new EvaluationonDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationonDetailActivity instance) {
    // The provider is asked again on every call, so whether instances share one presenter depends
    // on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
