/*
 * Dagger module that maps DealermanagementPhotoContract.Model to DealermanagementPhotoModel for
 * any component that installs it.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealermanagementPhotoContract;
import com.drarono.ycysj.mvp.model.DealermanagementPhotoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealermanagementPhotoModule {

    @Binds
    abstract DealermanagementPhotoContract.Model bindDealermanagementPhotoModel(DealermanagementPhotoModel model);
}
