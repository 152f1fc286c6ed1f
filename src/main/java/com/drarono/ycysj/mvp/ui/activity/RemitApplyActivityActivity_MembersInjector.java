/*
 * Dagger injector that fills the list activity's presenter field. Each injectMembers call takes
 * one presenter from the provider and hands it to the base activity injector, which stores it in
 * mPresenter before the activity uses it.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.RemitApplyActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemitApplyActivityActivity_MembersInjector implements MembersInjector<RemitApplyActivityActivity> {
    private final Provider<RemitApplyActivityPresenter> mPresenterProvider;

    public RemitApplyActivityActivity_MembersInjector(Provider<RemitApplyActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RemitApplyActivityActivity> create(Provider<RemitApplyActivityPresenter> mPresenterProvider) {
        return new RemitApplyActivityActivity_MembersInjector(mPresenterProvider);
  }

    @Override
    public void injectMembers(RemitApplyActivityActivity instance) {
        // The provider decides whether each call yields a new or a shared presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
