/*
 * Lets Dagger supply forgetModel for every request of forgetContract.Model, using the model's own
 * binding.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.forgetContract;
import com.drarono.ycysj.mvp.model.forgetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class forgetModule {

    @Binds
    abstract forgetContract.Model bindforgetModel(forgetModel model);
}
