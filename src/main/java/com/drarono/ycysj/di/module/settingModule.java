/*
 * Binds settingContract.Model to settingModel, so Dagger injects settingModel where the contract's
 * model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.settingContract;
import com.drarono.ycysj.mvp.model.settingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class settingModule {

    @Binds
    abstract settingContract.Model bindsettingModel(settingModel model);
}
