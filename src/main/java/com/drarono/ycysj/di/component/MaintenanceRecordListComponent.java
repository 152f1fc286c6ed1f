/*
 * Gives MaintenanceRecordListActivity its dependencies through an @ActivityScope graph composed of
 * MaintenanceRecordListModule and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.MaintenanceRecordListModule;
import com.drarono.ycysj.mvp.contract.MaintenanceRecordListContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.MaintenanceRecordListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MaintenanceRecordListModule.class, dependencies = AppComponent.class)
public interface MaintenanceRecordListComponent {
    void inject(MaintenanceRecordListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MaintenanceRecordListContract.View view);

        /**
         * AppComponent is passed in as an existing instance and its provisions are delegated to,
         * so whatever it scopes is shared with this graph rather than duplicated.
         */
        Builder appComponent(AppComponent appComponent);

        MaintenanceRecordListComponent build();
    }
}
