/*
 * Dagger component injecting ExcessBackActivity from ExcessBackModule and the bindings
 * AppComponent makes available, in @ActivityScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ExcessBackModule;
import com.drarono.ycysj.mvp.contract.ExcessBackContract;
import com.drarono.ycysj.mvp.ui.activity.credit.ExcessBackActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExcessBackModule.class, dependencies = AppComponent.class)
public interface ExcessBackComponent {
    void inject(ExcessBackActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here can be injected wherever ExcessBackContract.View is requested,
         * without a separate provider method in the module.
         */
        @BindsInstance
        Builder view(ExcessBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExcessBackComponent build();
    }
}
