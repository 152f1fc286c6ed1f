/*
 * Dagger module that binds QrcodeContract.Model to QrcodeModel for any component that installs
 * this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.QrcodeContract;
import com.drarono.ycysj.mvp.model.QrcodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QrcodeModule {

    @Binds
    abstract QrcodeContract.Model bindQrcodeModel(QrcodeModel model);
}
