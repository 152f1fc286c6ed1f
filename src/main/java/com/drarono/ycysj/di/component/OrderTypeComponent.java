/*
 * Activity-scoped Dagger component for OrderTypeActivity, combining OrderTypeModule with the
 * bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OrderTypeModule;
import com.drarono.ycysj.mvp.contract.OrderTypeContract;
import com.drarono.ycysj.mvp.ui.activity.order.OrderTypeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderTypeModule.class, dependencies = AppComponent.class)
public interface OrderTypeComponent {
    void inject(OrderTypeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Produces the component once the view and AppComponent are set, throwing
         * IllegalStateException otherwise; scoped objects then live as long as the returned
         * instance.
         */
        OrderTypeComponent build();
    }
}
