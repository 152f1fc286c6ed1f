/*
 * Maps AddDealermanagementContract.Model to AddDealermanagementModel, so requests for the contract
 * type get that model, which Dagger must be able to construct.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;
import com.drarono.ycysj.mvp.model.AddDealermanagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddDealermanagementModule {

    @Binds
    abstract AddDealermanagementContract.Model bindAddDealermanagementModel(AddDealermanagementModel model);
}
