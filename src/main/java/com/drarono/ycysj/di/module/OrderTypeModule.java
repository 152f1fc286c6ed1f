/*
 * Dagger module that binds OrderTypeContract.Model to OrderTypeModel for any component that
 * installs this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderTypeContract;
import com.drarono.ycysj.mvp.model.OrderTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderTypeModule {

    @Binds
    abstract OrderTypeContract.Model bindOrderTypeModel(OrderTypeModel model);
}
