/*
 * Maps CarBrandListContract.Model to CarBrandListModel, so components that include this module can
 * inject the interface type.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarBrandListContract;
import com.drarono.ycysj.mvp.model.CarBrandListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarBrandListModule {

    @Binds
    abstract CarBrandListContract.Model bindCarBrandListModel(CarBrandListModel model);
}
