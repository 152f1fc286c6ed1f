/*
 * Activity-scoped Dagger component that injects CheckPersonListActivity from CheckPersonListModule
 * and the bindings exposed by AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CheckPersonListModule;
import com.drarono.ycysj.mvp.contract.CheckPersonListContract;
import com.drarono.ycysj.mvp.ui.activity.CheckPersonListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CheckPersonListModule.class, dependencies = AppComponent.class)
public interface CheckPersonListComponent {
    void inject(CheckPersonListActivity activity);

    /**
     * The view instance becomes an injectable binding, and build() throws IllegalStateException
     * when view or appComponent is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CheckPersonListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckPersonListComponent build();
    }
}
