/*
 * Dagger module that binds InstallmentProcessedListContract.Model to
 * InstallmentProcessedListModel, so callers can inject the contract interface instead of the
 * class.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.InstallmentProcessedListContract;
import com.drarono.ycysj.mvp.model.InstallmentProcessedListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallmentProcessedListModule {

    @Binds
    abstract InstallmentProcessedListContract.Model bindInstallmentProcessedListModel(InstallmentProcessedListModel model);
}
