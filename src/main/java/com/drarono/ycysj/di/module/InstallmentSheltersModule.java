/*
 * Dagger module that binds InstallmentSheltersContract.Model to InstallmentSheltersModel for
 * components that include this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.InstallmentSheltersContract;
import com.drarono.ycysj.mvp.model.InstallmentSheltersModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallmentSheltersModule {

    @Binds
    abstract InstallmentSheltersContract.Model bindInstallmentSheltersModel(InstallmentSheltersModel model);
}
