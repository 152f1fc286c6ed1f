/*
 * Dagger factory for CloseCoolectionModel. get() forwards the three stored providers to
 * provideInstance, which first calls the constructor with a repository manager and then sets Gson
 * and Application via CloseCoolectionModel_MembersInjector. No instance is kept here, so every
 * get() produces a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseCoolectionModel_Factory implements Factory<CloseCoolectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CloseCoolectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CloseCoolectionModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CloseCoolectionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so the constructor cannot rely on mGson or
    // mApplication; they are null until the next two lines run.
    CloseCoolectionModel instance = new CloseCoolectionModel(repositoryManagerProvider.get());
    CloseCoolectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CloseCoolectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CloseCoolectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CloseCoolectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from a repository manager only, with no providers involved; Gson and
   * Application stay null until they are injected.
   */
  public static CloseCoolectionModel newCloseCoolectionModel(
      IRepositoryManager repositoryManager) {
    return new CloseCoolectionModel(repositoryManager);
  }
}
