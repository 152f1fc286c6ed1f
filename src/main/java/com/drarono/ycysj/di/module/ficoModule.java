/*
 * Binds ficoContract.Model to ficoModel, so Dagger injects ficoModel where that model interface is
 * requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ficoContract;
import com.drarono.ycysj.mvp.model.ficoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ficoModule {

    @Binds
    abstract ficoContract.Model bindficoModel(ficoModel model);
}
