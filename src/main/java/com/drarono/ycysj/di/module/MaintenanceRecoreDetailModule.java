/*
 * Dagger module that maps MaintenanceRecoreDetailContract.Model to MaintenanceRecoreDetailModel
 * for any component that installs this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MaintenanceRecoreDetailContract;
import com.drarono.ycysj.mvp.model.MaintenanceRecoreDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MaintenanceRecoreDetailModule {

    @Binds
    abstract MaintenanceRecoreDetailContract.Model bindMaintenanceRecoreDetailModel(MaintenanceRecoreDetailModel model);
}
