/*
 * Activity-scoped Dagger component that fills CloseCoolectionActivity's injected fields from
 * CloseCoolectionModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CloseCoolectionModule;
import com.drarono.ycysj.mvp.contract.CloseCoolectionContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CloseCoolectionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CloseCoolectionModule.class, dependencies = AppComponent.class)
public interface CloseCoolectionComponent {
    void inject(CloseCoolectionActivity activity);

    /**
     * The view is bound as an instance so providers can receive it, and build() throws if view or
     * appComponent is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CloseCoolectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        CloseCoolectionComponent build();
    }
}
