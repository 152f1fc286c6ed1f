/*
 * Dagger module that binds RemitDetailContract.Model to RemitDetailModel, so injecting the
 * interface yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.RemitDetailContract;
import com.drarono.ycysj.mvp.model.RemitDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RemitDetailModule {

    @Binds
    abstract RemitDetailContract.Model bindRemitDetailModel(RemitDetailModel model);
}
