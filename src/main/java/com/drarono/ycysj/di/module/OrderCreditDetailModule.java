/*
 * Dagger module that binds OrderCreditDetailContract.Model to OrderCreditDetailModel for
 * components that include this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderCreditDetailContract;
import com.drarono.ycysj.mvp.model.OrderCreditDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderCreditDetailModule {

    @Binds
    abstract OrderCreditDetailContract.Model bindOrderCreditDetailModel(OrderCreditDetailModel model);
}
