/*
 * Maps WactermarkDetailContract.Model to WactermarkDetailModel; Dagger builds the model through
 * its own binding and hands it out under the interface.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.WactermarkDetailContract;
import com.drarono.ycysj.mvp.model.WactermarkDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WactermarkDetailModule {

    @Binds
    abstract WactermarkDetailContract.Model bindWactermarkDetailModel(WactermarkDetailModel model);
}
