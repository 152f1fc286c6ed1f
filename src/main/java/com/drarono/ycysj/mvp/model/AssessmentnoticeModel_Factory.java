/*
 * Dagger factory for AssessmentnoticeModel. provideInstance constructs the model with the
 * repository manager and then injects Gson and Application through
 * AssessmentnoticeModel_MembersInjector. get() repeats this with the stored providers, so each
 * call yields a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentnoticeModel_Factory implements Factory<AssessmentnoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssessmentnoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AssessmentnoticeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AssessmentnoticeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is built first so the two inject calls have an instance to write fields on.
    AssessmentnoticeModel instance = new AssessmentnoticeModel(repositoryManagerProvider.get());
    AssessmentnoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AssessmentnoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; building waits until get().
   */
  public static AssessmentnoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AssessmentnoticeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone; mGson and mApplication stay null until injected.
   */
  public static AssessmentnoticeModel newAssessmentnoticeModel(
      IRepositoryManager repositoryManager) {
    return new AssessmentnoticeModel(repositoryManager);
  }
}
