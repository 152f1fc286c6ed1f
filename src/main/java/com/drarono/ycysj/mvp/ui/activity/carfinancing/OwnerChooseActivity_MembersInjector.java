/*
 * Supplies OwnerChooseActivity with its presenter. The provider passed to the constructor or to
 * create is kept, and each injectMembers call obtains one presenter from it and assigns it to the
 * activity through the base activity's injection helper, which fills in the mPresenter field that
 * the activity's list loads call.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OwnerChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerChooseActivity_MembersInjector implements MembersInjector<OwnerChooseActivity> {
    private final Provider<OwnerChoosePresenter> mPresenterProvider;

    public OwnerChooseActivity_MembersInjector(Provider<OwnerChoosePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OwnerChooseActivity> create(Provider<OwnerChoosePresenter> mPresenterProvider) {
        return new OwnerChooseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OwnerChooseActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
