/*
 * Injects ShareWebActivity from a graph made of ShareWebModule and the dependencies that
 * AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ShareWebModule;
import com.drarono.ycysj.mvp.contract.ShareWebContract;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShareWebModule.class, dependencies = AppComponent.class)
public interface ShareWebComponent {
    void inject(ShareWebActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given ShareWebContract.View available for injection anywhere in this
         * component, and Dagger rejects a null value.
         */
        @BindsInstance
        Builder view(ShareWebContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShareWebComponent build();
    }
}
