/*
 * Activity-scoped Dagger component that injects CreditManagerActivity using CreditManagerModule
 * together with the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CreditManagerModule;
import com.drarono.ycysj.mvp.contract.CreditManagerContract;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CreditManagerModule.class, dependencies = AppComponent.class)
public interface CreditManagerComponent {
    void inject(CreditManagerActivity activity);

    /**
     * The view instance is bound into the graph, and build() throws IllegalStateException when
     * view or appComponent is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CreditManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        CreditManagerComponent build();
    }
}
