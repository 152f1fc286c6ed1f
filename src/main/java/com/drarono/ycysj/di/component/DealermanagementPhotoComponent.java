/*
 * Dagger component for DealermanagementPhotoActivity: it merges DealermanagementPhotoModule's
 * bindings with AppComponent's and writes them into the activity's @Inject fields when inject()
 * runs.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.DealermanagementPhotoModule;
import com.drarono.ycysj.mvp.contract.DealermanagementPhotoContract;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.DealermanagementPhotoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DealermanagementPhotoModule.class, dependencies = AppComponent.class)
public interface DealermanagementPhotoComponent {
    void inject(DealermanagementPhotoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DealermanagementPhotoContract.View view);

        /**
         * AppComponent is a required dependency, so Dagger's generated build() throws
         * IllegalStateException if this setter was never called.
         */
        Builder appComponent(AppComponent appComponent);

        DealermanagementPhotoComponent build();
    }
}
