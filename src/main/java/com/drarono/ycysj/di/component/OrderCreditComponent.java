/*
 * Activity-scoped Dagger component for OrderCreditActivity, built on OrderCreditModule and
 * AppComponent's provision methods.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OrderCreditModule;
import com.drarono.ycysj.mvp.contract.OrderCreditContract;
import com.drarono.ycysj.mvp.ui.activity.order.OrderCreditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderCreditModule.class, dependencies = AppComponent.class)
public interface OrderCreditComponent {
    void inject(OrderCreditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderCreditContract.View view);

        /**
         * Hands in the parent AppComponent instance, whose provisions this graph delegates to;
         * build() throws IllegalStateException if it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        OrderCreditComponent build();
    }
}
