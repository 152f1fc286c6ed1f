/*
 * Creates CollectionDetailModel objects on Dagger's behalf. get() calls provideInstance with the
 * stored providers. That method builds the model from a repository manager, then uses the static
 * setters of CollectionDetailModel_MembersInjector to fill Gson and Application. Because nothing
 * is cached, repeated get() calls return distinct models.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionDetailModel_Factory implements Factory<CollectionDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectionDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectionDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each provider is asked once per build: the repository manager before construction, Gson and
    // Application after it.
    CollectionDetailModel instance = new CollectionDetailModel(repositoryManagerProvider.get());
    CollectionDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is queried until get() is called.
   */
  public static CollectionDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so mGson and mApplication remain null.
   */
  public static CollectionDetailModel newCollectionDetailModel(
      IRepositoryManager repositoryManager) {
    return new CollectionDetailModel(repositoryManager);
  }
}
