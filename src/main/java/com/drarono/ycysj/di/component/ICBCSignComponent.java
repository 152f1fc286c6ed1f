/*
 * Activity-scoped Dagger component that injects ICBCSignActivity using ICBCSignModule and
 * AppComponent's bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ICBCSignModule;
import com.drarono.ycysj.mvp.contract.ICBCSignContract;
import com.drarono.ycysj.mvp.ui.activity.ICBCSignActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ICBCSignModule.class, dependencies = AppComponent.class)
public interface ICBCSignComponent {
    void inject(ICBCSignActivity activity);

    /**
     * Builder with two required inputs, the view and AppComponent; both must be set before
     * build(), or the generated code throws.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ICBCSignContract.View view);

        Builder appComponent(AppComponent appComponent);

        ICBCSignComponent build();
    }
}
