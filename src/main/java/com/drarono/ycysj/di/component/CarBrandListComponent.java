/*
 * Dagger component, scoped per activity, that injects CarBrandListActivity from CarBrandListModule
 * and AppComponent's exposed bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarBrandListModule;
import com.drarono.ycysj.mvp.contract.CarBrandListContract;
import com.drarono.ycysj.mvp.ui.activity.CarBrandListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>
 * 描述：车品牌列表
 */
@ActivityScope
@Component(modules = CarBrandListModule.class, dependencies = AppComponent.class)
public interface CarBrandListComponent {
    void inject(CarBrandListActivity activity);

    /**
     * Set view and appComponent before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as CarBrandListContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarBrandListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarBrandListComponent build();
    }
}
