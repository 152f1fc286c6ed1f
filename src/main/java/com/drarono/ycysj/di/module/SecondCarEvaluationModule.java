/*
 * Dagger module that maps SecondCarEvaluationContract.Model to SecondCarEvaluationModel for any
 * component that installs this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.SecondCarEvaluationContract;
import com.drarono.ycysj.mvp.model.SecondCarEvaluationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SecondCarEvaluationModule {

    @Binds
    abstract SecondCarEvaluationContract.Model bindSecondCarEvaluationModel(SecondCarEvaluationModel model);
}
