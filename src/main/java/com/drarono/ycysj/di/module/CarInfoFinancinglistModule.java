/*
 * Aliases CarInfoFinancinglistContract.Model to CarInfoFinancinglistModel, so components that
 * include this module can inject the interface.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarInfoFinancinglistContract;
import com.drarono.ycysj.mvp.model.CarInfoFinancinglistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarInfoFinancinglistModule {

    @Binds
    abstract CarInfoFinancinglistContract.Model bindCarInfoFinancinglistModel(CarInfoFinancinglistModel model);
}
