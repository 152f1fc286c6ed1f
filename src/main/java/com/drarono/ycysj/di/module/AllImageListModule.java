/*
 * Tells Dagger that AllImageListContract.Model is satisfied by AllImageListModel. Dagger never
 * instantiates this abstract module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AllImageListContract;
import com.drarono.ycysj.mvp.model.AllImageListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllImageListModule {

    @Binds
    abstract AllImageListContract.Model bindAllImageListModel(AllImageListModel model);
}
