/*
 * Dagger module that binds JzgStatusContract.Model to JzgStatusModel for components that include
 * this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.JzgStatusContract;
import com.drarono.ycysj.mvp.model.JzgStatusModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JzgStatusModule {

    @Binds
    abstract JzgStatusContract.Model bindJzgStatusModel(JzgStatusModel model);
}
