/*
 * Dagger module that binds MaintenanceRecordListContract.Model to MaintenanceRecordListModel, so
 * injecting the interface yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MaintenanceRecordListContract;
import com.drarono.ycysj.mvp.model.MaintenanceRecordListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MaintenanceRecordListModule {

    @Binds
    abstract MaintenanceRecordListContract.Model bindMaintenanceRecordListModel(MaintenanceRecordListModel model);
}
