/*
 * Dagger module that binds ImageListContract.Model to ImageListModel, so injecting the interface
 * yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ImageListContract;
import com.drarono.ycysj.mvp.model.ImageListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ImageListModule {

    @Binds
    abstract ImageListContract.Model bindImageListModel(ImageListModel model);
}
