/*
 * Activity-scoped Dagger component that injects CreatPhotoListActivity with dependencies from
 * CreatPhotoListModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CreatPhotoListModule;
import com.drarono.ycysj.mvp.contract.CreatPhotoListContract;
import com.drarono.ycysj.mvp.ui.activity.CreatPhotoListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CreatPhotoListModule.class, dependencies = AppComponent.class)
public interface CreatPhotoListComponent {
    void inject(CreatPhotoListActivity activity);

    /**
     * The view instance becomes an injectable binding, and build() throws IllegalStateException
     * unless both setters were called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CreatPhotoListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CreatPhotoListComponent build();
    }
}
