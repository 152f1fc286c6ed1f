/*
 * Binds SuretyContract.Model to SuretyModel, so Dagger injects a SuretyModel wherever the
 * contract's model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.SuretyContract;
import com.drarono.ycysj.mvp.model.SuretyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SuretyModule {

    @Binds
    abstract SuretyContract.Model bindSuretyModel(SuretyModel model);
}
