/*
 * Activity-scoped Dagger component that wires MianQianActivity from MianQianModule and
 * AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.MianQianModule;
import com.drarono.ycysj.mvp.contract.MianQianContract;
import com.drarono.ycysj.mvp.ui.activity.MianQianActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MianQianModule.class, dependencies = AppComponent.class)
public interface MianQianComponent {
    void inject(MianQianActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MianQianContract.View view);

        Builder appComponent(AppComponent appComponent);

        MianQianComponent build();
    }
}
