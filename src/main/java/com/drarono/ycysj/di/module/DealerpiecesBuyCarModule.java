/*
 * Dagger module that binds DealerpiecesBuyCarContract.Model to DealerpiecesBuyCarModel for the
 * component that installs this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealerpiecesBuyCarContract;
import com.drarono.ycysj.mvp.model.DealerpiecesBuyCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerpiecesBuyCarModule {

    @Binds
    abstract DealerpiecesBuyCarContract.Model bindDealerpiecesBuyCarModel(DealerpiecesBuyCarModel model);
}
