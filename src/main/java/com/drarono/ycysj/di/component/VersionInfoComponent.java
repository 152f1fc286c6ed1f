/*
 * Per-activity Dagger graph for VersionInfoActivity, built from VersionInfoModule and AppComponent
 * and applied to the activity by inject.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.VersionInfoModule;
import com.drarono.ycysj.mvp.contract.VersionInfoContract;
import com.drarono.ycysj.mvp.ui.activity.mine.VersionInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VersionInfoModule.class, dependencies = AppComponent.class)
public interface VersionInfoComponent {
    void inject(VersionInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VersionInfoContract.View view);

        /**
         * Only the bindings AppComponent exposes as provision methods can be drawn from it, and
         * this setter must be called before build.
         */
        Builder appComponent(AppComponent appComponent);

        VersionInfoComponent build();
    }
}
