/*
 * Dagger module that binds MianQianListContract.Model to MianQianListModel for any component that
 * installs it.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MianQianListContract;
import com.drarono.ycysj.mvp.model.MianQianListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MianQianListModule {

    @Binds
    abstract MianQianListContract.Model bindMianQianListModel(MianQianListModel model);
}
