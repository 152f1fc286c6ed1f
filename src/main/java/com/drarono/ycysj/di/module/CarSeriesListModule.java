/*
 * Maps CarSeriesListContract.Model to CarSeriesListModel, so the interface can be injected
 * wherever this module is installed.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarSeriesListContract;
import com.drarono.ycysj.mvp.model.CarSeriesListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarSeriesListModule {

    @Binds
    abstract CarSeriesListContract.Model bindCarSeriesListModel(CarSeriesListModel model);
}
