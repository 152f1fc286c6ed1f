/*
 * Fragment-scoped Dagger component for JzgStatusFragment, joining JzgStatusModule's bindings with
 * those of AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.JzgStatusModule;
import com.drarono.ycysj.mvp.contract.JzgStatusContract;
import com.drarono.ycysj.mvp.ui.fragment.JzgStatusFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = JzgStatusModule.class, dependencies = AppComponent.class)
public interface JzgStatusComponent {
    void inject(JzgStatusFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(JzgStatusContract.View view);

        Builder appComponent(AppComponent appComponent);

        JzgStatusComponent build();
    }
}
