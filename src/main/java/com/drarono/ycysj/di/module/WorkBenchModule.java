/*
 * Binds WorkBenchContract.Model to WorkBenchModel, so Dagger hands out WorkBenchModel wherever the
 * interface is needed.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.WorkBenchContract;
import com.drarono.ycysj.mvp.model.WorkBenchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkBenchModule {

    @Binds
    abstract WorkBenchContract.Model bindWorkBenchModel(WorkBenchModel model);
}
