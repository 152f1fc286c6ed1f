/*
 * Produces CarModelModel instances for Dagger. The repository manager from its provider goes into
 * the constructor, and the Gson and Application values are written afterwards through the static
 * setters of CarModelModel_MembersInjector. get() delegates to the static provideInstance so that
 * every route follows one order. newCarModelModel gives the bare constructed object with both
 * fields unset.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarModelModel_Factory implements Factory<CarModelModel> {
  /**
   * Read once per built model; whether models share a manager depends on the scope of this
   * provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarModelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarModelModel get() {
    // Builds a new model on every call instead of returning a cached one.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarModelModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CarModelModel instance = new CarModelModel(repositoryManagerProvider.get());
    // Runs after construction because the setters write fields of the object just created, first
    // Gson and then Application.
    CarModelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarModelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarModelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarModelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarModelModel newCarModelModel(IRepositoryManager repositoryManager) {
    return new CarModelModel(repositoryManager);
  }
}
