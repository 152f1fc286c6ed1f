/*
 * Binds loginContract.Model to loginModel, so injection of the interface yields a loginModel
 * instance.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.loginContract;
import com.drarono.ycysj.mvp.model.loginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class loginModule {

    @Binds
    abstract loginContract.Model bindloginModel(loginModel model);
}
