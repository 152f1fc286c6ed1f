/*
 * Builds ClaimedCollectionModel objects for Dagger. Each get() call constructs a model from the
 * repository-manager provider. It then sets mGson and mApplication through
 * ClaimedCollectionModel_MembersInjector's static setters, so the fields are filled only after
 * construction. create wraps the three providers in a factory, and newClaimedCollectionModel
 * builds a model without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimedCollectionModel_Factory implements Factory<ClaimedCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClaimedCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClaimedCollectionModel get() {
    // The factory holds no instance. Each call yields a new model and calls get() on every
    // provider once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClaimedCollectionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be written, so the constructor call precedes both
    // setters.
    ClaimedCollectionModel instance =
        new ClaimedCollectionModel(repositoryManagerProvider.get());
    ClaimedCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // If a provider throws during either setter, no model is returned, because the instance is
    // handed back only after both assignments.
    ClaimedCollectionModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ClaimedCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClaimedCollectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so mGson and mApplication remain null on the returned model.
   */
  public static ClaimedCollectionModel newClaimedCollectionModel(
      IRepositoryManager repositoryManager) {
    return new ClaimedCollectionModel(repositoryManager);
  }
}
