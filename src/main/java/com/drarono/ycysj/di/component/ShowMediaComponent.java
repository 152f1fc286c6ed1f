/*
 * Per-activity component that feeds ShowMediaActivity the bindings of ShowMediaModule and
 * AppComponent through inject.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ShowMediaModule;
import com.drarono.ycysj.mvp.contract.ShowMediaContract;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShowMediaModule.class, dependencies = AppComponent.class)
public interface ShowMediaComponent {
    void inject(ShowMediaActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View bound here is the object handed to any dependency that requests
         * ShowMediaContract.View within this graph.
         */
        @BindsInstance
        Builder view(ShowMediaContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShowMediaComponent build();
    }
}
