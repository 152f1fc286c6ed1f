/*
 * Builds ClearCatchActivityModel instances for Dagger. get() passes the three stored providers to
 * provideInstance, which constructs the model with a repository manager and then fills Gson and
 * Application through the members injector's static setters. The factory keeps no built instance,
 * so each get() yields a new model. create and newClearCatchActivityModel are static entry points
 * that do not use the stored providers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCatchActivityModel_Factory implements Factory<ClearCatchActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClearCatchActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClearCatchActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClearCatchActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first, so mGson and mApplication are still null while the constructor
    // runs; only the repository manager is available there.
    ClearCatchActivityModel instance =
        new ClearCatchActivityModel(repositoryManagerProvider.get());
    ClearCatchActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClearCatchActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClearCatchActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClearCatchActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike provideInstance, this leaves both injected fields null; the caller must inject them
   * separately.
   */
  public static ClearCatchActivityModel newClearCatchActivityModel(
      IRepositoryManager repositoryManager) {
    return new ClearCatchActivityModel(repositoryManager);
  }
}
