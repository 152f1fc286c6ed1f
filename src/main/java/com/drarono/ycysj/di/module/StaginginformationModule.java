/*
 * Tells Dagger that any request for StaginginformationContract.Model is met with an injected
 * StaginginformationModel instance.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.StaginginformationContract;
import com.drarono.ycysj.mvp.model.StaginginformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StaginginformationModule {

    @Binds
    abstract StaginginformationContract.Model bindStaginginformationModel(StaginginformationModel model);
}
