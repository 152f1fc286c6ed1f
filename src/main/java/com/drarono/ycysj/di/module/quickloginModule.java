/*
 * Tells Dagger to satisfy quickloginContract.Model with quickloginModel, which needs an injectable
 * binding of its own.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.quickloginContract;
import com.drarono.ycysj.mvp.model.quickloginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class quickloginModule {

    @Binds
    abstract quickloginContract.Model bindquickloginModel(quickloginModel model);
}
