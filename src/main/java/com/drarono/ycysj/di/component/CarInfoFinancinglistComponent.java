/*
 * Dagger component, scoped per fragment, that injects CarInfoFinancinglistFragment from
 * CarInfoFinancinglistModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.CarInfoFinancinglistModule;
import com.drarono.ycysj.mvp.contract.CarInfoFinancinglistContract;
import com.drarono.ycysj.mvp.ui.fragment.CarInfoFinancinglistFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：我的评估Fragment</p>
 */
@FragmentScope
@Component(modules = CarInfoFinancinglistModule.class, dependencies = AppComponent.class)
public interface CarInfoFinancinglistComponent {
    void inject(CarInfoFinancinglistFragment fragment);

    /**
     * View and appComponent are both required before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as CarInfoFinancinglistContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarInfoFinancinglistContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarInfoFinancinglistComponent build();
    }
}
