/*
 * Dagger module that maps OrderDetailContract.Model to OrderDetailModel for any component that
 * installs this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderDetailContract;
import com.drarono.ycysj.mvp.model.OrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailModule {

    @Binds
    abstract OrderDetailContract.Model bindOrderDetailModel(OrderDetailModel model);
}
