/*
 * Dagger module that binds ShowMediaContract.Model to ShowMediaModel, so injecting the interface
 * yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ShowMediaContract;
import com.drarono.ycysj.mvp.model.ShowMediaModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShowMediaModule {

    @Binds
    abstract ShowMediaContract.Model bindShowMediaModel(ShowMediaModel model);
}
