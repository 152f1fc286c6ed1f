/*
 * Dagger module that binds DirectmessagesContract.Model to DirectmessagesModel for components that
 * include this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DirectmessagesContract;
import com.drarono.ycysj.mvp.model.DirectmessagesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DirectmessagesModule {

    @Binds
    abstract DirectmessagesContract.Model bindDirectmessagesModel(DirectmessagesModel model);
}
