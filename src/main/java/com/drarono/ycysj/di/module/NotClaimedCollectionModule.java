/*
 * Dagger module that binds NotClaimedCollectionContract.Model to NotClaimedCollectionModel, so
 * injecting the interface yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.NotClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.NotClaimedCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotClaimedCollectionModule {

    @Binds
    abstract NotClaimedCollectionContract.Model bindNotClaimedCollectionModel(NotClaimedCollectionModel model);
}
