/*
 * Dagger factory for CollectionListModel. get() forwards the three stored providers to
 * provideInstance, which builds the model from a repository manager and then sets Gson and
 * Application using the static setters of CollectionListModel_MembersInjector. The factory caches
 * nothing, so each get() creates a separate model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionListModel_Factory implements Factory<CollectionListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectionListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectionListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument; the other two values arrive after
    // construction, Gson first and then Application.
    CollectionListModel instance = new CollectionListModel(repositoryManagerProvider.get());
    CollectionListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; values are first requested when get() runs.
   */
  public static CollectionListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; no Gson or Application is injected here.
   */
  public static CollectionListModel newCollectionListModel(
      IRepositoryManager repositoryManager) {
    return new CollectionListModel(repositoryManager);
  }
}
