/*
 * Dagger module that binds ExcessBackContract.Model to ExcessBackModel, so injecting the interface
 * yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ExcessBackContract;
import com.drarono.ycysj.mvp.model.ExcessBackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExcessBackModule {

    @Binds
    abstract ExcessBackContract.Model bindExcessBackModel(ExcessBackModel model);
}
