/*
 * Dagger module with one binding. A presenter that asks only for the NewMessageContract.Model
 * interface gets the NewMessageModel from whichever component installs this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.NewMessageContract;
import com.drarono.ycysj.mvp.model.NewMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewMessageModule {

    /**
     * Requests for NewMessageContract.Model receive the injected NewMessageModel.
     */
    @Binds
    abstract NewMessageContract.Model bindNewMessageModel(NewMessageModel model);
}
