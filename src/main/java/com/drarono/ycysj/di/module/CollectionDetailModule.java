/*
 * Resolves CollectionDetailContract.Model with a CollectionDetailModel supplied by the same
 * component graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CollectionDetailContract;
import com.drarono.ycysj.mvp.model.CollectionDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectionDetailModule {

    @Binds
    abstract CollectionDetailContract.Model bindCollectionDetailModel(CollectionDetailModel model);
}
