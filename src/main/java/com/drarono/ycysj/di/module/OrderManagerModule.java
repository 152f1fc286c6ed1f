/*
 * Dagger module that binds OrderManagerContract.Model to OrderManagerModel for components that
 * include this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderManagerContract;
import com.drarono.ycysj.mvp.model.OrderManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderManagerModule {

    @Binds
    abstract OrderManagerContract.Model bindOrderManagerModel(OrderManagerModel model);
}
