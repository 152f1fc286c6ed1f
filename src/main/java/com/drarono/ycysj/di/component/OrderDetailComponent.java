/*
 * Dagger component that injects OrderDetailActivity from OrderDetailModule plus AppComponent,
 * scoped to @ActivityScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OrderDetailModule;
import com.drarono.ycysj.mvp.contract.OrderDetailContract;
import com.drarono.ycysj.mvp.ui.activity.order.OrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this OrderDetailContract.View instance available to every binding in the graph
         * that asks for the view type; null is rejected by the generated setter.
         */
        @BindsInstance
        Builder view(OrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderDetailComponent build();
    }
}
