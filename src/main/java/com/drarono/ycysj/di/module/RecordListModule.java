/*
 * Dagger module that maps RecordListContract.Model to RecordListModel, so injecting the interface
 * yields this model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.RecordListContract;
import com.drarono.ycysj.mvp.model.RecordListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordListModule {

    @Binds
    abstract RecordListContract.Model bindRecordListModel(RecordListModel model);
}
