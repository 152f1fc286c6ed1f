/*
 * Dagger graph for OwnerChooseActivity, scoped with @ActivityScope so that scoped bindings live as
 * long as one component instance. Calling inject fills the activity's @Inject fields from that
 * graph.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OwnerChooseModule;
import com.drarono.ycysj.mvp.contract.OwnerChooseContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.OwnerChooseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OwnerChooseModule.class, dependencies = AppComponent.class)
public interface OwnerChooseComponent {
    void inject(OwnerChooseActivity activity);

    /**
     * Both view and appComponent are required, and build throws IllegalStateException if either
     * was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OwnerChooseContract.View view);

        Builder appComponent(AppComponent appComponent);

        OwnerChooseComponent build();
    }
}
