/*
 * Lets Dagger satisfy requests for TongDunDetailContract.Model by handing out the injected
 * TongDunDetailModel implementation.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.TongDunDetailContract;
import com.drarono.ycysj.mvp.model.TongDunDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TongDunDetailModule {

    @Binds
    abstract TongDunDetailContract.Model bindTongDunDetailModel(TongDunDetailModel model);
}
