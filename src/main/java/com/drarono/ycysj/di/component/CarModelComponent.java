/*
 * Activity-scoped Dagger component that fills CarModelActivity's injected fields from
 * CarModelModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarModelModule;
import com.drarono.ycysj.mvp.contract.CarModelContract;
import com.drarono.ycysj.mvp.ui.activity.CarModelActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarModelModule.class, dependencies = AppComponent.class)
public interface CarModelComponent {
    void inject(CarModelActivity activity);

    /**
     * The CarModelContract.View instance is bound into the graph, and build() throws unless both
     * setters were called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarModelContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarModelComponent build();
    }
}
