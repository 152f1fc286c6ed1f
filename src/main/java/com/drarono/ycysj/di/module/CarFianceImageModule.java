/*
 * Binds CarFianceImageContract.Model to CarFianceImageModel, so the interface can be injected
 * wherever this module is installed.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarFianceImageContract;
import com.drarono.ycysj.mvp.model.CarFianceImageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarFianceImageModule {

    @Binds
    abstract CarFianceImageContract.Model bindCarFianceImageModel(CarFianceImageModel model);
}
