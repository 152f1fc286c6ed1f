/*
 * Dagger component, scoped per fragment, that injects CarFinancingListFragment from
 * CarFinancingListModule and AppComponent's exposed bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.CarFinancingListModule;
import com.drarono.ycysj.mvp.contract.CarFinancingListContract;
import com.drarono.ycysj.mvp.ui.fragment.CarFinancingListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>
 * 描述：汽车金融列表Fragment的Component
 */
@FragmentScope
@Component(modules = CarFinancingListModule.class, dependencies = AppComponent.class)
public interface CarFinancingListComponent {
    void inject(CarFinancingListFragment fragment);

    /**
     * Set view and appComponent before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as CarFinancingListContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarFinancingListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarFinancingListComponent build();
    }
}
