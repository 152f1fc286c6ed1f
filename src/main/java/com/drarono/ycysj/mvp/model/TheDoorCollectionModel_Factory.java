/*
 * Produces TheDoorCollectionModel objects for Dagger. get() takes a repository manager, a Gson and
 * an Application from the stored providers. It hands the manager to the constructor, then sets the
 * two fields via TheDoorCollectionModel_MembersInjector. A fresh model comes back on every call,
 * and the Activity scope on the model is applied outside this factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TheDoorCollectionModel_Factory
    implements Factory<TheDoorCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TheDoorCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TheDoorCollectionModel get() {
    // Routes through provideInstance so the build order lives in one place.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TheDoorCollectionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is built before any field is set, because the setters need an existing object to
    // write into.
    TheDoorCollectionModel instance =
        new TheDoorCollectionModel(repositoryManagerProvider.get());
    // From here on the injected Gson is present, but it is still null if the model came from
    // newTheDoorCollectionModel instead.
    TheDoorCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TheDoorCollectionModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static TheDoorCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without calling them; values are fetched only when get() runs.
    return new TheDoorCollectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null until something sets them.
   */
  public static TheDoorCollectionModel newTheDoorCollectionModel(
      IRepositoryManager repositoryManager) {
    return new TheDoorCollectionModel(repositoryManager);
  }
}
