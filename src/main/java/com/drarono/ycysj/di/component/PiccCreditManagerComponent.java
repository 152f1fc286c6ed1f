/*
 * Dagger component for PiccCreditManagerActivity that merges PiccCreditManagerModule with the
 * bindings AppComponent exposes, then injects them into the activity through inject.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.PiccCreditManagerModule;
import com.drarono.ycysj.mvp.contract.PiccCreditManagerContract;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PiccCreditManagerModule.class, dependencies = AppComponent.class)
public interface PiccCreditManagerComponent {
    void inject(PiccCreditManagerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PiccCreditManagerContract.View view);

        /**
         * Only the provision methods that AppComponent exposes can be reached here, and leaving
         * out this call makes build throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        PiccCreditManagerComponent build();
    }
}
