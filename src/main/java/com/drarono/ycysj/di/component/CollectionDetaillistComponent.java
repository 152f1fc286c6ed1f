/*
 * Activity-scoped Dagger component that fills CollectionDetaillistActivity's injected fields from
 * CollectionDetaillistModule and the bindings exposed by AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CollectionDetaillistModule;
import com.drarono.ycysj.mvp.contract.CollectionDetaillistContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionDetaillistActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CollectionDetaillistModule.class, dependencies = AppComponent.class)
public interface CollectionDetaillistComponent {
    void inject(CollectionDetaillistActivity activity);

    /**
     * The CollectionDetaillistContract.View is bound directly into the graph, and build() throws
     * IllegalStateException when either view or appComponent was not supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CollectionDetaillistContract.View view);

        Builder appComponent(AppComponent appComponent);

        CollectionDetaillistComponent build();
    }
}
