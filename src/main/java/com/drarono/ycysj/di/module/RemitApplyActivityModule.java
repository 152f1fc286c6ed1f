/*
 * Dagger module that binds RemitApplyActivityContract.Model to RemitApplyActivityModel for
 * components that include this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.RemitApplyActivityContract;
import com.drarono.ycysj.mvp.model.RemitApplyActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RemitApplyActivityModule {

    @Binds
    abstract RemitApplyActivityContract.Model bindRemitApplyActivityModel(RemitApplyActivityModel model);
}
