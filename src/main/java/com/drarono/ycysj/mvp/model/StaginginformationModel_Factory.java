/*
 * Builds StaginginformationModel objects for Dagger. get() takes a repository manager, a Gson and
 * an Application from the three providers stored at construction. It passes the manager to the
 * model's constructor, then sets the two fields through StaginginformationModel_MembersInjector.
 * Every get() call builds a new model, so whether one model is shared is decided by whoever wraps
 * this factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaginginformationModel_Factory
    implements Factory<StaginginformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StaginginformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StaginginformationModel get() {
    // Delegates to the static provideInstance, so the instance path and the static path build the
    // model in the same order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StaginginformationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the injector writes into an existing object; until
    // the next two lines run, mGson and mApplication are still null.
    StaginginformationModel instance =
        new StaginginformationModel(repositoryManagerProvider.get());
    StaginginformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StaginginformationModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static StaginginformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is built or fetched until get() is called.
    return new StaginginformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so mGson and mApplication stay unset and the caller must inject
   * them separately.
   */
  public static StaginginformationModel newStaginginformationModel(
      IRepositoryManager repositoryManager) {
    return new StaginginformationModel(repositoryManager);
  }
}
