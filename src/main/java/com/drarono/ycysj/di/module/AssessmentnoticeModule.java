/*
 * Binds AssessmentnoticeContract.Model to AssessmentnoticeModel, so code that uses the interface
 * receives that implementation from the graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AssessmentnoticeContract;
import com.drarono.ycysj.mvp.model.AssessmentnoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AssessmentnoticeModule {

    @Binds
    abstract AssessmentnoticeContract.Model bindAssessmentnoticeModel(AssessmentnoticeModel model);
}
