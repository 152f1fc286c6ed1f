/*
 * Supplies GpsInfoActivity with its presenter. The provider given at construction is kept, and
 * each injectMembers call takes one presenter from it and stores it in the activity through the
 * base activity's injection helper, so mPresenter is filled in for the activity's methods.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.GpsInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsInfoActivity_MembersInjector implements MembersInjector<GpsInfoActivity> {
    private final Provider<GpsInfoPresenter> mPresenterProvider;

    public GpsInfoActivity_MembersInjector(Provider<GpsInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GpsInfoActivity> create(Provider<GpsInfoPresenter> mPresenterProvider) {
        return new GpsInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GpsInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
