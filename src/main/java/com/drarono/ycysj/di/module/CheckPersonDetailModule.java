/*
 * Redirects CheckPersonDetailContract.Model to CheckPersonDetailModel, which the graph must also
 * know how to create.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CheckPersonDetailContract;
import com.drarono.ycysj.mvp.model.CheckPersonDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckPersonDetailModule {

    @Binds
    abstract CheckPersonDetailContract.Model bindCheckPersonDetailModel(CheckPersonDetailModel model);
}
