/*
 * Fragment-scoped Dagger component that fills CarManFragment's injected fields from CarManModule
 * and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.CarManModule;
import com.drarono.ycysj.mvp.contract.CarManContract;
import com.drarono.ycysj.mvp.ui.fragment.CarManFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CarManModule.class, dependencies = AppComponent.class)
public interface CarManComponent {
    void inject(CarManFragment fragment);

    /**
     * The view instance is bound directly into the graph, and build() throws unless view and
     * appComponent were both set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarManContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarManComponent build();
    }
}
