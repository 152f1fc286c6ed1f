/*
 * Dagger module that tells any component including it to satisfy requests for
 * DealermanagementListContract.Model with a DealermanagementListModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealermanagementListContract;
import com.drarono.ycysj.mvp.model.DealermanagementListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealermanagementListModule {

    @Binds
    abstract DealermanagementListContract.Model bindDealermanagementListModel(DealermanagementListModel model);
}
