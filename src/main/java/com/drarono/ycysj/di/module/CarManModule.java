/*
 * Lets CarManContract.Model be injected, backed by a CarManModel from the same graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarManContract;
import com.drarono.ycysj.mvp.model.CarManModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarManModule {

    @Binds
    abstract CarManContract.Model bindCarManModel(CarManModel model);
}
