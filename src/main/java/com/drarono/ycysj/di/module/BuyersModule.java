/*
 * Lets any binding that needs BuyersContract.Model receive a BuyersModel from the graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.BuyersContract;
import com.drarono.ycysj.mvp.model.BuyersModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyersModule {

    @Binds
    abstract BuyersContract.Model bindBuyersModel(BuyersModel model);
}
