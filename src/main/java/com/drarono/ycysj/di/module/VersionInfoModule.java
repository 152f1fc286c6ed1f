/*
 * Binds VersionInfoContract.Model to VersionInfoModel, so Dagger injects that model wherever the
 * contract's model type is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.VersionInfoContract;
import com.drarono.ycysj.mvp.model.VersionInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VersionInfoModule {

    @Binds
    abstract VersionInfoContract.Model bindVersionInfoModel(VersionInfoModel model);
}
