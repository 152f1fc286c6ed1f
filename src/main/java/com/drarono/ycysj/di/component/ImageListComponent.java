/*
 * Fragment-scoped Dagger graph for ImageListFragment, combining ImageListModule with the bindings
 * AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.ImageListModule;
import com.drarono.ycysj.mvp.contract.ImageListContract;
import com.drarono.ycysj.mvp.ui.fragment.ImageListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ImageListModule.class, dependencies = AppComponent.class)
public interface ImageListComponent {
    void inject(ImageListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ImageListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ImageListComponent build();
    }
}
