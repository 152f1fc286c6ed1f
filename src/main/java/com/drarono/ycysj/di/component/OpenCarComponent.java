/*
 * Fragment-scoped Dagger graph for OpenCarFragment, composed of OpenCarModule and what
 * AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.OpenCarModule;
import com.drarono.ycysj.mvp.contract.OpenCarContract;
import com.drarono.ycysj.mvp.ui.fragment.OpenCarFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = OpenCarModule.class, dependencies = AppComponent.class)
public interface OpenCarComponent {
    void inject(OpenCarFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OpenCarContract.View view);

        Builder appComponent(AppComponent appComponent);

        OpenCarComponent build();
    }
}
