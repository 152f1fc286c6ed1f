/*
 * Dagger component injecting MianQianListActivity with bindings from MianQianListModule plus
 * AppComponent, scoped to @ActivityScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.MianQianListModule;
import com.drarono.ycysj.mvp.contract.MianQianListContract;
import com.drarono.ycysj.mvp.ui.activity.MianQianListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MianQianListModule.class, dependencies = AppComponent.class)
public interface MianQianListComponent {
    void inject(MianQianListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MianQianListContract.View view);

        /**
         * Supplies the parent component instance; the graph reads app-level objects through
         * AppComponent's exposed methods, and build() throws IllegalStateException if this was
         * skipped.
         */
        Builder appComponent(AppComponent appComponent);

        MianQianListComponent build();
    }
}
