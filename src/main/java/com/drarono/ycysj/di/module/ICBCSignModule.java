/*
 * Dagger module that binds ICBCSignContract.Model to ICBCSignModel, so injecting the interface
 * yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ICBCSignContract;
import com.drarono.ycysj.mvp.model.ICBCSignModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ICBCSignModule {

    @Binds
    abstract ICBCSignContract.Model bindICBCSignModel(ICBCSignModel model);
}
