/*
 * Dagger module that binds FindPassWordContract.Model to FindPassWordModel for components that
 * include this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.FindPassWordContract;
import com.drarono.ycysj.mvp.model.FindPassWordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindPassWordModule {

    @Binds
    abstract FindPassWordContract.Model bindFindPassWordModel(FindPassWordModel model);
}
