/*
 * Dagger module that binds DealerpiecesAssociatesContract.Model to DealerpiecesAssociatesModel, so
 * callers depend only on the contract interface.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealerpiecesAssociatesContract;
import com.drarono.ycysj.mvp.model.DealerpiecesAssociatesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerpiecesAssociatesModule {

    @Binds
    abstract DealerpiecesAssociatesContract.Model bindDealerpiecesAssociatesModel(DealerpiecesAssociatesModel model);
}
