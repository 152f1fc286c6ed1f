/*
 * Activity-scoped Dagger component that injects ChangePasswordActivity from ChangePasswordModule
 * and whatever AppComponent exposes to dependents.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ChangePasswordModule;
import com.drarono.ycysj.mvp.contract.ChangePasswordContract;
import com.drarono.ycysj.mvp.ui.activity.mine.ChangePasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChangePasswordModule.class, dependencies = AppComponent.class)
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);

    /**
     * The ChangePasswordContract.View is bound as an instance, and build() throws unless view and
     * appComponent were both supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChangePasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangePasswordComponent build();
    }
}
