/*
 * Dagger module that binds JzgBackContract.Model to JzgBackModel, so injecting the interface
 * yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.JzgBackContract;
import com.drarono.ycysj.mvp.model.JzgBackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JzgBackModule {

    @Binds
    abstract JzgBackContract.Model bindJzgBackModel(JzgBackModel model);
}
