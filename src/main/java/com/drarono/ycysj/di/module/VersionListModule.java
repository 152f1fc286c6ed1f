/*
 * Tells Dagger to supply VersionListModel whenever VersionListContract.Model is requested, with no
 * wrapper or extra instance in between.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.VersionListContract;
import com.drarono.ycysj.mvp.model.VersionListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VersionListModule {

    @Binds
    abstract VersionListContract.Model bindVersionListModel(VersionListModel model);
}
