/*
 * Dagger module that maps OrderTagContract.Model to OrderTagModel, so injecting the interface
 * yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderTagContract;
import com.drarono.ycysj.mvp.model.OrderTagModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderTagModule {

    @Binds
    abstract OrderTagContract.Model bindOrderTagModel(OrderTagModel model);
}
