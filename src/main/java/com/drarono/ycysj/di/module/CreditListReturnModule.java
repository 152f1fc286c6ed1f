/*
 * Redirects requests for CreditListReturnContract.Model to CreditListReturnModel in any component
 * that includes this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CreditListReturnContract;
import com.drarono.ycysj.mvp.model.CreditListReturnModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreditListReturnModule {

    @Binds
    abstract CreditListReturnContract.Model bindCreditListReturnModel(CreditListReturnModel model);
}
