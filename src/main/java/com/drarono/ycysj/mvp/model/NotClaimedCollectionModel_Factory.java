/*
 * Produces NotClaimedCollectionModel objects for the dependency graph. A new model is created from
 * the repository manager on every request, and then its Gson and Application fields are set
 * through NotClaimedCollectionModel_MembersInjector. Providers are captured in the constructor and
 * read only when an instance is built.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotClaimedCollectionModel_Factory implements Factory<NotClaimedCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotClaimedCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotClaimedCollectionModel get() {
    // Each call yields a distinct model. Any reuse across a fragment's lifetime depends on the
    // scope handling around this factory, not on this method.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NotClaimedCollectionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched and passed in first, and the two fields are set only after
    // the constructor has returned.
    NotClaimedCollectionModel instance = new NotClaimedCollectionModel(repositoryManagerProvider.get());
    NotClaimedCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotClaimedCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them, so creating the factory has no side effects on the
   * providers.
   */
  public static NotClaimedCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotClaimedCollectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still null because no members injection
   * happens here.
   */
  public static NotClaimedCollectionModel newNotClaimedCollectionModel(
      IRepositoryManager repositoryManager) {
    return new NotClaimedCollectionModel(repositoryManager);
  }
}
