/*
 * Satisfies CoordinatorViewContract.Model with CoordinatorViewModel for every component that
 * installs this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CoordinatorViewContract;
import com.drarono.ycysj.mvp.model.CoordinatorViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CoordinatorViewModule {

    @Binds
    abstract CoordinatorViewContract.Model bindCoordinatorViewModel(CoordinatorViewModel model);
}
