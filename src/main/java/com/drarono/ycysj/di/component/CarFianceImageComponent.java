/*
 * Dagger component, scoped per activity, that injects CarFianceImageActivity from
 * CarFianceImageModule and AppComponent's exposed bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarFianceImageModule;
import com.drarono.ycysj.mvp.contract.CarFianceImageContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFianceImageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：评估报告图片</p>
 */
@ActivityScope
@Component(modules = CarFianceImageModule.class, dependencies = AppComponent.class)
public interface CarFianceImageComponent {
    void inject(CarFianceImageActivity activity);

    /**
     * Both view and appComponent are required before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as CarFianceImageContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarFianceImageContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarFianceImageComponent build();
    }
}
