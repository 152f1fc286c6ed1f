/*
 * Builds ExcessBackModel for dependency injection. get() reads the repository manager provider to
 * construct the model, then sets the Gson and Application fields through the static helpers of
 * ExcessBackModel_MembersInjector. No instance is kept, so each get() returns a new, fully
 * injected model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcessBackModel_Factory implements Factory<ExcessBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExcessBackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExcessBackModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs before field injection because the fields belong to the finished object;
   * each provider is read once per call.
   */
  public static ExcessBackModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ExcessBackModel instance = new ExcessBackModel(repositoryManagerProvider.get());
    ExcessBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExcessBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers in a new factory; none of them is read here.
   */
  public static ExcessBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExcessBackModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication stay null unless something injects them
   * afterwards.
   */
  public static ExcessBackModel newExcessBackModel(IRepositoryManager repositoryManager) {
    return new ExcessBackModel(repositoryManager);
  }
}
