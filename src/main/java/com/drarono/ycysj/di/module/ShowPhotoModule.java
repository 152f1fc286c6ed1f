/*
 * Dagger module that binds ShowPhotoContract.Model to ShowPhotoModel for any component that
 * installs this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ShowPhotoContract;
import com.drarono.ycysj.mvp.model.ShowPhotoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShowPhotoModule {

    @Binds
    abstract ShowPhotoContract.Model bindShowPhotoModel(ShowPhotoModel model);
}
