/*
 * Builds SecondCarEvaluationPhotoModel objects for Dagger. provideInstance calls the constructor
 * with the repository manager and then sets Gson and Application through
 * SecondCarEvaluationPhotoModel_MembersInjector. get reuses that static path with the Providers
 * stored by the constructor, and create wraps three Providers into a new factory.
 * newSecondCarEvaluationPhotoModel builds through the constructor alone.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondCarEvaluationPhotoModel_Factory implements Factory<SecondCarEvaluationPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SecondCarEvaluationPhotoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SecondCarEvaluationPhotoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object has to exist before its fields can be set, so construction comes first. Each
   * Provider is asked once, which means every call yields a fresh model.
   */
  public static SecondCarEvaluationPhotoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SecondCarEvaluationPhotoModel instance = new SecondCarEvaluationPhotoModel(repositoryManagerProvider.get());
    SecondCarEvaluationPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecondCarEvaluationPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SecondCarEvaluationPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecondCarEvaluationPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null until a caller sets them,
   * for example through the injector's static setters.
   */
  public static SecondCarEvaluationPhotoModel newSecondCarEvaluationPhotoModel(
      IRepositoryManager repositoryManager) {
    return new SecondCarEvaluationPhotoModel(repositoryManager);
  }
}
