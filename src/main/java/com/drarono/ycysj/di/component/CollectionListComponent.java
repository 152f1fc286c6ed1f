/*
 * Activity-scoped Dagger component that injects CollectionListActivity from CollectionListModule
 * plus the bindings AppComponent exposes to dependent components.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CollectionListModule;
import com.drarono.ycysj.mvp.contract.CollectionListContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CollectionListModule.class, dependencies = AppComponent.class)
public interface CollectionListComponent {
    void inject(CollectionListActivity activity);

    /**
     * The view instance is bound into the graph, and build() throws unless view and appComponent
     * were both provided.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CollectionListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CollectionListComponent build();
    }
}
