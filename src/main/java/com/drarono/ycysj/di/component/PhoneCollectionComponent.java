/*
 * Wires up PhoneCollectionActivity's dependencies: PhoneCollectionModule and the app-wide
 * AppComponent feed the graph, and inject writes the results into the activity's @Inject fields.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.PhoneCollectionModule;
import com.drarono.ycysj.mvp.contract.PhoneCollectionContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.PhoneCollectionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PhoneCollectionModule.class, dependencies = AppComponent.class)
public interface PhoneCollectionComponent {
    void inject(PhoneCollectionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PhoneCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneCollectionComponent build();
    }
}
