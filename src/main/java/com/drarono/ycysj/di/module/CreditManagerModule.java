/*
 * Binds CreditManagerContract.Model to CreditManagerModel so consumers inject the contract type,
 * and Dagger must be able to construct the model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CreditManagerContract;
import com.drarono.ycysj.mvp.model.CreditManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreditManagerModule {

    @Binds
    abstract CreditManagerContract.Model bindCreditManagerModel(CreditManagerModel model);
}
