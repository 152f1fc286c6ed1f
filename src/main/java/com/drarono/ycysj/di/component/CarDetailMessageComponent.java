/*
 * Dagger component, scoped per activity, that injects CarDetailMessageActivity from
 * CarDetailMessageModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarDetailMessageModule;
import com.drarono.ycysj.mvp.contract.CarDetailMessageContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarDetailMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：建单页面</p>
 */
@ActivityScope
@Component(modules = CarDetailMessageModule.class, dependencies = AppComponent.class)
public interface CarDetailMessageComponent {
    void inject(CarDetailMessageActivity activity);

    /**
     * Set view and appComponent before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as CarDetailMessageContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarDetailMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarDetailMessageComponent build();
    }
}
