/*
 * Binds ClaimedCollectionContract.Model to ClaimedCollectionModel, so components that include this
 * module can inject the interface type.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.ClaimedCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClaimedCollectionModule {

    @Binds
    abstract ClaimedCollectionContract.Model bindClaimedCollectionModel(ClaimedCollectionModel model);
}
