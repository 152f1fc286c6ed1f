/*
 * Dagger module that binds OwnerChooseContract.Model to OwnerChooseModel, so injecting the
 * interface yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OwnerChooseContract;
import com.drarono.ycysj.mvp.model.OwnerChooseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OwnerChooseModule {

    @Binds
    abstract OwnerChooseContract.Model bindOwnerChooseModel(OwnerChooseModel model);
}
