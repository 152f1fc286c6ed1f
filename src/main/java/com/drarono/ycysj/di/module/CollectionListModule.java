/*
 * Maps CollectionListContract.Model to CollectionListModel, and Dagger must be able to construct
 * the concrete model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CollectionListContract;
import com.drarono.ycysj.mvp.model.CollectionListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectionListModule {

    @Binds
    abstract CollectionListContract.Model bindCollectionListModel(CollectionListModel model);
}
