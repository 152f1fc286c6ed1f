/*
 * Dagger component giving GpsInfoActivity its dependencies from GpsInfoModule together with
 * AppComponent, scoped to @ActivityScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.GpsInfoModule;
import com.drarono.ycysj.mvp.contract.GpsInfoContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.GpsInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GpsInfoModule.class, dependencies = AppComponent.class)
public interface GpsInfoComponent {
    void inject(GpsInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GpsInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        GpsInfoComponent build();
    }
}
