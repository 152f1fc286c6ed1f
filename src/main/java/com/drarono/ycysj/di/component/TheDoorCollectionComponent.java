/*
 * Assembles TheDoorCollectionActivity's dependency graph from TheDoorCollectionModule and
 * AppComponent under @ActivityScope, and inject writes the results into the activity.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.TheDoorCollectionModule;
import com.drarono.ycysj.mvp.contract.TheDoorCollectionContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.TheDoorCollectionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TheDoorCollectionModule.class, dependencies = AppComponent.class)
public interface TheDoorCollectionComponent {
    void inject(TheDoorCollectionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever View is passed here is returned to every request for
         * TheDoorCollectionContract.View in this graph, and Dagger rejects null.
         */
        @BindsInstance
        Builder view(TheDoorCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        TheDoorCollectionComponent build();
    }
}
