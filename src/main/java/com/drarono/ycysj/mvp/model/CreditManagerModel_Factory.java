/*
 * Creates CreditManagerModel objects for the dependency graph. get() passes the stored providers
 * to provideInstance, which constructs the model with a repository manager and then sets Gson and
 * Application through CreditManagerModel_MembersInjector. Construction comes first because the
 * field setters write into that new instance.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditManagerModel_Factory implements Factory<CreditManagerModel> {
  /**
   * Used for the constructor argument, while the Gson and Application providers only feed field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreditManagerModel get() {
    // Every call builds and injects a new model, because this factory keeps no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CreditManagerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CreditManagerModel instance = new CreditManagerModel(repositoryManagerProvider.get());
    CreditManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreditManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreditManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreditManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so Gson and Application stay null on the returned model.
   */
  public static CreditManagerModel newCreditManagerModel(IRepositoryManager repositoryManager) {
    return new CreditManagerModel(repositoryManager);
  }
}
