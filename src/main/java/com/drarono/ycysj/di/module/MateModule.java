/*
 * Dagger module that binds MateContract.Model to MateModel, so injecting the interface yields this
 * model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MateContract;
import com.drarono.ycysj.mvp.model.MateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MateModule {

    @Binds
    abstract MateContract.Model bindMateModel(MateModel model);
}
