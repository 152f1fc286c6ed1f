/*
 * Fragment-scoped Dagger component for DirectmessagesFragment, joining DirectmessagesModule's
 * bindings with those AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.DirectmessagesModule;
import com.drarono.ycysj.mvp.contract.DirectmessagesContract;
import com.drarono.ycysj.mvp.ui.fragment.DirectmessagesFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DirectmessagesModule.class, dependencies = AppComponent.class)
public interface DirectmessagesComponent {
    void inject(DirectmessagesFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DirectmessagesContract.View view);

        Builder appComponent(AppComponent appComponent);

        DirectmessagesComponent build();
    }
}
