/*
 * Binds CarModelContract.Model to CarModelModel, and Dagger must be able to provide the concrete
 * model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarModelContract;
import com.drarono.ycysj.mvp.model.CarModelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarModelModule {

    @Binds
    abstract CarModelContract.Model bindCarModelModel(CarModelModel model);
}
