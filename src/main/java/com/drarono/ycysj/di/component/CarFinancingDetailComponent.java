/*
 * Dagger component, scoped per activity, that injects CarFinancingDetailActivity from
 * CarFinancingDetailModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarFinancingDetailModule;
import com.drarono.ycysj.mvp.contract.CarFinancingDetailContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：天堂人分配订单页面</p>
 */
@ActivityScope
@Component(modules = CarFinancingDetailModule.class, dependencies = AppComponent.class)
public interface CarFinancingDetailComponent {
    void inject(CarFinancingDetailActivity activity);

    /**
     * Both view and appComponent must be supplied before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as CarFinancingDetailContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarFinancingDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarFinancingDetailComponent build();
    }
}
