/*
 * Tells Dagger that WorkMarkPhotoContract.Model is satisfied by WorkMarkPhotoModel, which must
 * itself be injectable for this binding to resolve.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.WorkMarkPhotoContract;
import com.drarono.ycysj.mvp.model.WorkMarkPhotoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkMarkPhotoModule {

    @Binds
    abstract WorkMarkPhotoContract.Model bindWorkMarkPhotoModel(WorkMarkPhotoModel model);
}
