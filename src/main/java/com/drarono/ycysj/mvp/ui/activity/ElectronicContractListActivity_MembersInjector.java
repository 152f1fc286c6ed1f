/*
 * Injects ElectronicContractListActivity's presenter. It holds a provider for
 * ElectronicContractListPresenter; each injectMembers call takes an instance from that provider
 * and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ElectronicContractListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicContractListActivity_MembersInjector implements MembersInjector<ElectronicContractListActivity> {
    private final Provider<ElectronicContractListPresenter> mPresenterProvider;

    public ElectronicContractListActivity_MembersInjector(Provider<ElectronicContractListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ElectronicContractListActivity> create(Provider<ElectronicContractListPresenter> mPresenterProvider) {
        return new ElectronicContractListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ElectronicContractListActivity instance) {
        // get() is called once per injection, so whether activities share a presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
