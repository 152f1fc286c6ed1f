/*
 * Activity-scoped Dagger component that fills DealermanagementActivity's injected fields from
 * DealermanagementModule and the bindings that AppComponent exposes to dependents.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.DealermanagementModule;
import com.drarono.ycysj.mvp.contract.DealermanagementContract;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.DealermanagementActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DealermanagementModule.class, dependencies = AppComponent.class)
public interface DealermanagementComponent {
    void inject(DealermanagementActivity activity);

    /**
     * The DealermanagementContract.View instance is bound directly into the graph, and build()
     * throws unless view and appComponent were both set beforehand.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DealermanagementContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealermanagementComponent build();
    }
}
