/*
 * Dagger injector for the detail activity's presenter. injectMembers takes one presenter from the
 * provider per call and passes it to the base activity injector, which stores it in mPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.RemitDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemitDetailActivity_MembersInjector implements MembersInjector<RemitDetailActivity> {
    private final Provider<RemitDetailPresenter> mPresenterProvider;

    public RemitDetailActivity_MembersInjector(Provider<RemitDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RemitDetailActivity> create(Provider<RemitDetailPresenter> mPresenterProvider) {
        return new RemitDetailActivity_MembersInjector(mPresenterProvider);
  }

    @Override
    public void injectMembers(RemitDetailActivity instance) {
        // mPresenterProvider.get() runs on every injection, so the provider's scope decides
        // whether presenters are shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
