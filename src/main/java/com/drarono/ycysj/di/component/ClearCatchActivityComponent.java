/*
 * Activity-scoped Dagger component that injects ClearCatchActivityActivity with dependencies from
 * ClearCatchActivityModule and the bindings that AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ClearCatchActivityModule;
import com.drarono.ycysj.mvp.contract.ClearCatchActivityContract;
import com.drarono.ycysj.mvp.ui.activity.mine.ClearCatchActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ClearCatchActivityModule.class, dependencies = AppComponent.class)
public interface ClearCatchActivityComponent {
    void inject(ClearCatchActivityActivity activity);

    /**
     * The ClearCatchActivityContract.View instance is bound into the graph, and build() throws
     * IllegalStateException unless view and appComponent were both supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClearCatchActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClearCatchActivityComponent build();
    }
}
