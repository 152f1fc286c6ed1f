/*
 * Activity-scoped Dagger component that injects CheckPersonDetailActivity with dependencies from
 * CheckPersonDetailModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CheckPersonDetailModule;
import com.drarono.ycysj.mvp.contract.CheckPersonDetailContract;
import com.drarono.ycysj.mvp.ui.activity.CheckPersonDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CheckPersonDetailModule.class, dependencies = AppComponent.class)
public interface CheckPersonDetailComponent {
    void inject(CheckPersonDetailActivity activity);

    /**
     * The CheckPersonDetailContract.View is bound as an instance, and build() throws unless view
     * and appComponent were both given.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CheckPersonDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckPersonDetailComponent build();
    }
}
