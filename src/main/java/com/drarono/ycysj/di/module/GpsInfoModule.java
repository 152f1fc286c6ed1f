/*
 * Dagger module that maps GpsInfoContract.Model to GpsInfoModel, so injecting the interface yields
 * this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.GpsInfoContract;
import com.drarono.ycysj.mvp.model.GpsInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GpsInfoModule {

    @Binds
    abstract GpsInfoContract.Model bindGpsInfoModel(GpsInfoModel model);
}
