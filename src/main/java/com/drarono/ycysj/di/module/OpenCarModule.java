/*
 * Dagger module that maps OpenCarContract.Model to OpenCarModel for any component that installs
 * it.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OpenCarContract;
import com.drarono.ycysj.mvp.model.OpenCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OpenCarModule {

    @Binds
    abstract OpenCarContract.Model bindOpenCarModel(OpenCarModel model);
}
