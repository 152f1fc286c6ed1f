/*
 * Dagger module that maps DealerpiecesContract.Model to DealerpiecesModel, so injecting the
 * interface yields that model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealerpiecesContract;
import com.drarono.ycysj.mvp.model.DealerpiecesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerpiecesModule {

    @Binds
    abstract DealerpiecesContract.Model bindDealerpiecesModel(DealerpiecesModel model);
}
