/*
 * Satisfies ChangePasswordContract.Model with ChangePasswordModel. This abstract module holds only
 * the binding and no instance state.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ChangePasswordContract;
import com.drarono.ycysj.mvp.model.ChangePasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangePasswordModule {

    @Binds
    abstract ChangePasswordContract.Model bindChangePasswordModel(ChangePasswordModel model);
}
