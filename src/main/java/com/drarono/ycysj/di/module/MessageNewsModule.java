/*
 * Dagger module that maps MessageNewsContract.Model to MessageNewsModel, so injecting the
 * interface yields that model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MessageNewsContract;
import com.drarono.ycysj.mvp.model.MessageNewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageNewsModule {

    @Binds
    abstract MessageNewsContract.Model bindMessageNewsModel(MessageNewsModel model);
}
