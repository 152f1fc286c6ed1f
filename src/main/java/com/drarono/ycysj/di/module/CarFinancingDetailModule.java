/*
 * Maps CarFinancingDetailContract.Model to CarFinancingDetailModel, so a request for the interface
 * resolves to that concrete model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarFinancingDetailContract;
import com.drarono.ycysj.mvp.model.CarFinancingDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarFinancingDetailModule {

    @Binds
    abstract CarFinancingDetailContract.Model bindCarFinancingDetailModel(CarFinancingDetailModel model);
}
