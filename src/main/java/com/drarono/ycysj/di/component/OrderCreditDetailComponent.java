/*
 * Wires OrderCreditDetailActivity through an @ActivityScope graph made from
 * OrderCreditDetailModule together with AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OrderCreditDetailModule;
import com.drarono.ycysj.mvp.contract.OrderCreditDetailContract;
import com.drarono.ycysj.mvp.ui.activity.order.OrderCreditDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderCreditDetailModule.class, dependencies = AppComponent.class)
public interface OrderCreditDetailComponent {
    void inject(OrderCreditDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderCreditDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a fresh component with its own scoped instances; it throws if the view
         * or AppComponent was not set beforehand.
         */
        OrderCreditDetailComponent build();
    }
}
