/*
 * Activity-scoped Dagger component that injects CollectionDetailActivity using
 * CollectionDetailModule together with the bindings AppComponent exposes to dependent components.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CollectionDetailModule;
import com.drarono.ycysj.mvp.contract.CollectionDetailContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CollectionDetailModule.class, dependencies = AppComponent.class)
public interface CollectionDetailComponent {
    void inject(CollectionDetailActivity activity);

    /**
     * The CollectionDetailContract.View instance becomes an injectable binding, and build() throws
     * unless view and appComponent were both set first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CollectionDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CollectionDetailComponent build();
    }
}
