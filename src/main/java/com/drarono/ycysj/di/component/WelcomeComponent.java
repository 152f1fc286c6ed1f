/*
 * Injects WelcomeActivity from an @ActivityScope graph built out of WelcomeModule and
 * AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.WelcomeModule;
import com.drarono.ycysj.mvp.contract.WelcomeContract;
import com.drarono.ycysj.mvp.ui.activity.login.WelcomeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WelcomeModule.class, dependencies = AppComponent.class)
public interface WelcomeComponent {
    void inject(WelcomeActivity activity);

    /**
     * Call view and appComponent, then build, then inject. build throws IllegalStateException if
     * either setter was skipped.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WelcomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        WelcomeComponent build();
    }
}
