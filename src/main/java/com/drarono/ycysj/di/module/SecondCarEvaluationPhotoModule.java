/*
 * Dagger module that binds SecondCarEvaluationPhotoContract.Model to
 * SecondCarEvaluationPhotoModel, so callers can inject the contract interface instead of the
 * class.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.model.SecondCarEvaluationPhotoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SecondCarEvaluationPhotoModule {

    @Binds
    abstract SecondCarEvaluationPhotoContract.Model bindSecondCarEvaluationPhotoModel(SecondCarEvaluationPhotoModel model);
}
