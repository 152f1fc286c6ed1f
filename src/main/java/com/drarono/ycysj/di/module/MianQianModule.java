/*
 * Dagger module that binds MianQianContract.Model to MianQianModel, so injecting the interface
 * yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MianQianContract;
import com.drarono.ycysj.mvp.model.MianQianModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MianQianModule {

    @Binds
    abstract MianQianContract.Model bindMianQianModel(MianQianModel model);
}
