/*
 * Dagger component that injects TongDunActivity using TongDunModule and the dependencies that
 * AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.TongDunModule;
import com.drarono.ycysj.mvp.contract.TongDunContract;
import com.drarono.ycysj.mvp.ui.activity.order.TongDunActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TongDunModule.class, dependencies = AppComponent.class)
public interface TongDunComponent {
    void inject(TongDunActivity activity);

    /**
     * Dagger generates this builder. Call view and appComponent before build, or build throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TongDunContract.View view);

        Builder appComponent(AppComponent appComponent);

        TongDunComponent build();
    }
}
