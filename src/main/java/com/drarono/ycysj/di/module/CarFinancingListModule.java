/*
 * Tells Dagger to satisfy CarFinancingListContract.Model with CarFinancingListModel, which the
 * graph must itself be able to construct.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarFinancingListContract;
import com.drarono.ycysj.mvp.model.CarFinancingListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarFinancingListModule {

    @Binds
    abstract CarFinancingListContract.Model bindCarFinancingListModel(CarFinancingListModel model);
}
