/*
 * Supplies VersionListActivity's @Inject fields from a graph that combines VersionListModule with
 * AppComponent, scoped with @ActivityScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.VersionListModule;
import com.drarono.ycysj.mvp.contract.VersionListContract;
import com.drarono.ycysj.mvp.ui.activity.mine.VersionListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VersionListModule.class, dependencies = AppComponent.class)
public interface VersionListComponent {
    void inject(VersionListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VersionListContract.View view);

        Builder appComponent(AppComponent appComponent);

        VersionListComponent build();
    }
}
