/*
 * Dagger module that maps InstallmentDetailContract.Model to InstallmentDetailModel for any
 * component that installs this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.InstallmentDetailContract;
import com.drarono.ycysj.mvp.model.InstallmentDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallmentDetailModule {

    @Binds
    abstract InstallmentDetailContract.Model bindInstallmentDetailModel(InstallmentDetailModel model);
}
