/*
 * Builds EvaluationonDetailModel instances. get() reads the repository manager provider to
 * construct the model, then calls the static EvaluationonDetailModel_MembersInjector helpers to
 * fill its Gson and Application fields. Since the factory keeps no object, repeated get() calls
 * return separate, fully injected models.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationonDetailModel_Factory implements Factory<EvaluationonDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the three providers without reading them; they are read only when a model is built.
   */
  public EvaluationonDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EvaluationonDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Order matters: the object must exist before its fields can be set, and each provider is read
   * once, so a failing provider stops the build before anything is returned.
   */
  public static EvaluationonDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    EvaluationonDetailModel instance = new EvaluationonDetailModel(repositoryManagerProvider.get());
    EvaluationonDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EvaluationonDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers in a new factory.
   */
  public static EvaluationonDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EvaluationonDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the model it returns has null Gson and Application fields.
   */
  public static EvaluationonDetailModel newEvaluationonDetailModel(
      IRepositoryManager repositoryManager) {
    return new EvaluationonDetailModel(repositoryManager);
  }
}
