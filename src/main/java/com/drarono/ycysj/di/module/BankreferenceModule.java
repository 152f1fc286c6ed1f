/*
 * Binds BankreferenceContract.Model to BankreferenceModel. @Binds only redirects the interface to
 * the class and has no provider body.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.BankreferenceContract;
import com.drarono.ycysj.mvp.model.BankreferenceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BankreferenceModule {

    @Binds
    abstract BankreferenceContract.Model bindBankreferenceModel(BankreferenceModel model);
}
