/*
 * Dagger module that binds DealermanagementContract.Model to DealermanagementModel, so injecting
 * the interface yields that concrete model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealermanagementContract;
import com.drarono.ycysj.mvp.model.DealermanagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealermanagementModule {

    @Binds
    abstract DealermanagementContract.Model bindDealermanagementModel(DealermanagementModel model);
}
