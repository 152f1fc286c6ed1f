/*
 * Dagger module that maps ShowVideoContract.Model to ShowVideoModel, so injecting the interface
 * yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ShowVideoContract;
import com.drarono.ycysj.mvp.model.ShowVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShowVideoModule {

    @Binds
    abstract ShowVideoContract.Model bindShowVideoModel(ShowVideoModel model);
}
