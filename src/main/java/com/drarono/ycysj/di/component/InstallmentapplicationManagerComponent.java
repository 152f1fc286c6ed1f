/*
 * Activity-scoped Dagger graph that injects InstallmentapplicationManagerActivity, drawing on
 * InstallmentapplicationManagerModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.InstallmentapplicationManagerModule;
import com.drarono.ycysj.mvp.contract.InstallmentapplicationManagerContract;
import com.drarono.ycysj.mvp.ui.activity.installmentapplication.InstallmentapplicationManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InstallmentapplicationManagerModule.class, dependencies = AppComponent.class)
public interface InstallmentapplicationManagerComponent {
    void inject(InstallmentapplicationManagerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InstallmentapplicationManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallmentapplicationManagerComponent build();
    }
}
