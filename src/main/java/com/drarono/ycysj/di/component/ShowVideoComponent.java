/*
 * Dagger component for ShowVideoActivity that resolves the activity's @Inject fields from
 * ShowVideoModule together with AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ShowVideoModule;
import com.drarono.ycysj.mvp.contract.ShowVideoContract;
import com.drarono.ycysj.mvp.ui.activity.ShowVideoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShowVideoModule.class, dependencies = AppComponent.class)
public interface ShowVideoComponent {
    void inject(ShowVideoActivity activity);

    /**
     * The usual order is builder, view, appComponent, build, then inject; skipping a setter makes
     * build throw IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShowVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShowVideoComponent build();
    }
}
