/*
 * Dagger module that maps EvaluationonDetailContract.Model to EvaluationonDetailModel for any
 * component that installs it.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.EvaluationonDetailContract;
import com.drarono.ycysj.mvp.model.EvaluationonDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluationonDetailModule {

    @Binds
    abstract EvaluationonDetailContract.Model bindEvaluationonDetailModel(EvaluationonDetailModel model);
}
