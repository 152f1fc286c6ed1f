/*
 * Dagger module that binds MessageInfoContract.Model to MessageInfoModel for components that
 * include this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MessageInfoContract;
import com.drarono.ycysj.mvp.model.MessageInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageInfoModule {

    @Binds
    abstract MessageInfoContract.Model bindMessageInfoModel(MessageInfoModel model);
}
