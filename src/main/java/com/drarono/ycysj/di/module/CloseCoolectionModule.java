/*
 * Aliases CloseCoolectionContract.Model to CloseCoolectionModel. This abstract module adds only
 * that mapping to the graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CloseCoolectionContract;
import com.drarono.ycysj.mvp.model.CloseCoolectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CloseCoolectionModule {

    @Binds
    abstract CloseCoolectionContract.Model bindCloseCoolectionModel(CloseCoolectionModel model);
}
