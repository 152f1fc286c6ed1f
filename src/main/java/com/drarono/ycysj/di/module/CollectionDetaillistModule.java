/*
 * Binds CollectionDetaillistContract.Model to CollectionDetaillistModel, so the contract interface
 * can be injected instead of the class.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CollectionDetaillistContract;
import com.drarono.ycysj.mvp.model.CollectionDetaillistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectionDetaillistModule {

    @Binds
    abstract CollectionDetaillistContract.Model bindCollectionDetaillistModel(CollectionDetaillistModel model);
}
