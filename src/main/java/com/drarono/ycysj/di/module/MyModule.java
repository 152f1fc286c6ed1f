package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MyContract;
import com.drarono.ycysj.mvp.model.MyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyModule {

    /**
     * Requests for MyContract.Model receive the injected MyModel.
     */
    @Binds
    abstract MyContract.Model bindMyModel(MyModel model);
}
