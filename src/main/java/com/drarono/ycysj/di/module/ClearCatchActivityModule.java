/*
 * Tells Dagger that ClearCatchActivityContract.Model is provided by ClearCatchActivityModel, which
 * must itself be injectable.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ClearCatchActivityContract;
import com.drarono.ycysj.mvp.model.ClearCatchActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClearCatchActivityModule {

    @Binds
    abstract ClearCatchActivityContract.Model bindClearCatchActivityModel(ClearCatchActivityModel model);
}
