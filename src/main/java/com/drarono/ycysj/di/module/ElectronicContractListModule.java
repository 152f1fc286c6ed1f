/*
 * Dagger module that binds ElectronicContractListContract.Model to ElectronicContractListModel, so
 * the interface can be injected instead of the class.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ElectronicContractListContract;
import com.drarono.ycysj.mvp.model.ElectronicContractListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectronicContractListModule {

    @Binds
    abstract ElectronicContractListContract.Model bindElectronicContractListModel(ElectronicContractListModel model);
}
