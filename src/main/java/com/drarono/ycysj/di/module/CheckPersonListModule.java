/*
 * Maps CheckPersonListContract.Model to CheckPersonListModel, so requests for the interface
 * receive that model from the graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CheckPersonListContract;
import com.drarono.ycysj.mvp.model.CheckPersonListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckPersonListModule {

    @Binds
    abstract CheckPersonListContract.Model bindCheckPersonListModel(CheckPersonListModel model);
}
