/*
 * Dagger module that maps InstallmentapplicationManagerContract.Model to
 * InstallmentapplicationManagerModel, so any component installing it hands out that model wherever
 * the interface is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.InstallmentapplicationManagerContract;
import com.drarono.ycysj.mvp.model.InstallmentapplicationManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallmentapplicationManagerModule {

    @Binds
    abstract InstallmentapplicationManagerContract.Model bindInstallmentapplicationManagerModel(InstallmentapplicationManagerModel model);
}
