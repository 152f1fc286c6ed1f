/*
 * Binds CreatPhotoListContract.Model to CreatPhotoListModel, a delegation that requires the model
 * to be providable.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CreatPhotoListContract;
import com.drarono.ycysj.mvp.model.CreatPhotoListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreatPhotoListModule {

    @Binds
    abstract CreatPhotoListContract.Model bindCreatPhotoListModel(CreatPhotoListModel model);
}
