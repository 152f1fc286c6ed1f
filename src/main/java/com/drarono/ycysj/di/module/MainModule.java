/*
 * Dagger module with a single binding. Code that depends only on the MainContract.Model interface
 * gets the MainModel from any component that installs this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MainContract;
import com.drarono.ycysj.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    /**
     * Requests for MainContract.Model receive the injected MainModel.
     */
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
