/*
 * Dagger module that binds OrderInfoFinancinglistContract.Model to OrderInfoFinancinglistModel, so
 * injecting the interface yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderInfoFinancinglistContract;
import com.drarono.ycysj.mvp.model.OrderInfoFinancinglistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderInfoFinancinglistModule {

    @Binds
    abstract OrderInfoFinancinglistContract.Model bindOrderInfoFinancinglistModel(OrderInfoFinancinglistModel model);
}
