/*
 * Dagger module that binds OrderCreditContract.Model to OrderCreditModel, so injecting the
 * interface yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderCreditContract;
import com.drarono.ycysj.mvp.model.OrderCreditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderCreditModule {

    @Binds
    abstract OrderCreditContract.Model bindOrderCreditModel(OrderCreditModel model);
}
