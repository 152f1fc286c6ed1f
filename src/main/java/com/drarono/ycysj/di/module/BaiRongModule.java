/*
 * Resolves requests for BaiRongContract.Model with a BaiRongModel instance supplied by the same
 * Dagger graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.BaiRongContract;
import com.drarono.ycysj.mvp.model.BaiRongModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BaiRongModule {

    @Binds
    abstract BaiRongContract.Model bindBaiRongModel(BaiRongModel model);
}
