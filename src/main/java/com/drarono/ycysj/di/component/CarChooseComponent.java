/*
 * Dagger component, scoped per activity, that injects CarChooseActivity from CarChooseModule and
 * AppComponent's exposed bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarChooseModule;
import com.drarono.ycysj.mvp.contract.CarChooseContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarChooseActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：车型界面选择的Component</p>
 */
@ActivityScope
@Component(modules = CarChooseModule.class, dependencies = AppComponent.class)
public interface CarChooseComponent {
    void inject(CarChooseActivity activity);

    /**
     * Both view and appComponent must be set before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as CarChooseContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarChooseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarChooseComponent build();
    }
}
