/*
 * Binds CarChooseContract.Model to CarChooseModel, and the model itself must be obtainable from
 * the graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarChooseContract;
import com.drarono.ycysj.mvp.model.CarChooseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarChooseModule {

    @Binds
    abstract CarChooseContract.Model bindCarChooseModel(CarChooseModel model);
}
