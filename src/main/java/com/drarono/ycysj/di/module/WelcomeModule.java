/*
 * Lets Dagger meet requests for WelcomeContract.Model with the injected WelcomeModel
 * implementation.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.WelcomeContract;
import com.drarono.ycysj.mvp.model.WelcomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WelcomeModule {

    @Binds
    abstract WelcomeContract.Model bindWelcomeModel(WelcomeModel model);
}
