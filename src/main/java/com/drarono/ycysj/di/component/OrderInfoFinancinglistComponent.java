/*
 * Fragment-scoped Dagger component for OrderInfoFinancinglistFragment, built on
 * OrderInfoFinancinglistModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.OrderInfoFinancinglistModule;
import com.drarono.ycysj.mvp.contract.OrderInfoFinancinglistContract;
import com.drarono.ycysj.mvp.ui.fragment.OrderInfoFinancinglistFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = OrderInfoFinancinglistModule.class, dependencies = AppComponent.class)
public interface OrderInfoFinancinglistComponent {
    void inject(OrderInfoFinancinglistFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderInfoFinancinglistContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderInfoFinancinglistComponent build();
    }
}
