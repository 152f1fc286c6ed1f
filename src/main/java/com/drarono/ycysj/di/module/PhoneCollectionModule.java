/*
 * Dagger module that maps PhoneCollectionContract.Model to PhoneCollectionModel for components
 * that include this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.PhoneCollectionContract;
import com.drarono.ycysj.mvp.model.PhoneCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhoneCollectionModule {

    @Binds
    abstract PhoneCollectionContract.Model bindPhoneCollectionModel(PhoneCollectionModel model);
}
