/*
 * Supplies CarDetailMessageContract.Model by delegating to whatever binding provides
 * CarDetailMessageModel in the component graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarDetailMessageContract;
import com.drarono.ycysj.mvp.model.CarDetailMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarDetailMessageModule {

    @Binds
    abstract CarDetailMessageContract.Model bindCarDetailMessageModel(CarDetailMessageModel model);
}
