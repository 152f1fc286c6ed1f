/*
 * Dagger module that binds PiccCreditManagerContract.Model to PiccCreditManagerModel, so injecting
 * the interface yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.PiccCreditManagerContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PiccCreditManagerModule {

    @Binds
    abstract PiccCreditManagerContract.Model bindPiccCreditManagerModel(PiccCreditManagerModel model);
}
