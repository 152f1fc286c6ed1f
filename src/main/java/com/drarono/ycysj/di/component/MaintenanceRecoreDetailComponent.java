/*
 * Activity-scoped Dagger component that injects MaintenanceRecoreDetailActivity with bindings from
 * MaintenanceRecoreDetailModule and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.MaintenanceRecoreDetailModule;
import com.drarono.ycysj.mvp.contract.MaintenanceRecoreDetailContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.MaintenanceRecoreDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MaintenanceRecoreDetailModule.class, dependencies = AppComponent.class)
public interface MaintenanceRecoreDetailComponent {
    void inject(MaintenanceRecoreDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MaintenanceRecoreDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MaintenanceRecoreDetailComponent build();
    }
}
