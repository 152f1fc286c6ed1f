/*
 * Dagger module that binds ShareWebContract.Model to ShareWebModel, so injecting the interface
 * yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ShareWebContract;
import com.drarono.ycysj.mvp.model.ShareWebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareWebModule {

    @Binds
    abstract ShareWebContract.Model bindShareWebModel(ShareWebModel model);
}
