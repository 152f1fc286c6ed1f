/*
 * Injects OrderCreditDetailActivity's presenter for Dagger: create wraps a presenter provider, and
 * each injectMembers call takes one presenter from it and stores it through the base activity's
 * injector, so the presenter is set only once injectMembers has run.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderCreditDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreditDetailActivity_MembersInjector implements MembersInjector<OrderCreditDetailActivity> {
    private final Provider<OrderCreditDetailPresenter> mPresenterProvider;

    public OrderCreditDetailActivity_MembersInjector(Provider<OrderCreditDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderCreditDetailActivity> create(Provider<OrderCreditDetailPresenter> mPresenterProvider) {
        return new OrderCreditDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderCreditDetailActivity instance) {
        // get() runs on every call; whether calls share one presenter depends on the provider's
        // scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
