/*
 * Per-activity Dagger graph for RemitDetailActivity, built from RemitDetailModule on top of
 * AppComponent and applied through inject.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.RemitDetailModule;
import com.drarono.ycysj.mvp.contract.RemitDetailContract;
import com.drarono.ycysj.mvp.ui.activity.RemitDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RemitDetailModule.class, dependencies = AppComponent.class)
public interface RemitDetailComponent {
    void inject(RemitDetailActivity activity);

    /**
     * Dagger generates the implementation, and leaving out view or appComponent makes build fail
     * with IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RemitDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        RemitDetailComponent build();
    }
}
