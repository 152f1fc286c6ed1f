/*
 * Builds the @ActivityScope Dagger graph for ShowPhotoActivity from ShowPhotoModule and
 * AppComponent, then injects it into the activity.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ShowPhotoModule;
import com.drarono.ycysj.mvp.contract.ShowPhotoContract;
import com.drarono.ycysj.mvp.ui.activity.ShowPhotoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShowPhotoModule.class, dependencies = AppComponent.class)
public interface ShowPhotoComponent {
    void inject(ShowPhotoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShowPhotoContract.View view);

        /**
         * This dependency component is required, and only what AppComponent exposes through its
         * methods can be injected from it.
         */
        Builder appComponent(AppComponent appComponent);

        ShowPhotoComponent build();
    }
}
