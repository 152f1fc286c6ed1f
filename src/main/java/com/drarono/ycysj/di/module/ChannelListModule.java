/*
 * Binds ChannelListContract.Model to ChannelListModel, so injected code can depend on the contract
 * rather than the class.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ChannelListContract;
import com.drarono.ycysj.mvp.model.ChannelListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChannelListModule {

    @Binds
    abstract ChannelListContract.Model bindChannelListModel(ChannelListModel model);
}
