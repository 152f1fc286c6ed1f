/*
 * Binds the TongDunContract.Model interface to TongDunModel, so Dagger supplies that model where
 * the interface is asked for.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.TongDunContract;
import com.drarono.ycysj.mvp.model.TongDunModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TongDunModule {

    @Binds
    abstract TongDunContract.Model bindTongDunModel(TongDunModel model);
}
