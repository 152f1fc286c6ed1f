/*
 * Binds CarFinancingContract.Model to CarFinancingModel, so consumers depend on the contract
 * interface rather than the class.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarFinancingContract;
import com.drarono.ycysj.mvp.model.CarFinancingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarFinancingModule {

    @Binds
    abstract CarFinancingContract.Model bindCarFinancingModel(CarFinancingModel model);
}
