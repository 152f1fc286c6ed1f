/*
 * Dagger module that binds MyassessmentListContract.Model to MyassessmentListModel for components
 * that include this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MyassessmentListContract;
import com.drarono.ycysj.mvp.model.MyassessmentListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyassessmentListModule {

    @Binds
    abstract MyassessmentListContract.Model bindMyassessmentListModel(MyassessmentListModel model);
}
