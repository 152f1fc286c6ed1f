/*
 * Builds CarBrandListModel instances in two stages. First the constructor runs with an
 * IRepositoryManager, then Gson and Application are set through CarBrandListModel_MembersInjector.
 * get forwards the stored providers to provideInstance, which creates a new model on every call.
 * create is the static entry point that wraps three providers into a factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarBrandListModel_Factory implements Factory<CarBrandListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarBrandListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarBrandListModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarBrandListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object has to exist before its two fields can be written. Gson is set before
    // Application, and each value comes from a fresh provider call.
    CarBrandListModel instance = new CarBrandListModel(repositoryManagerProvider.get());
    CarBrandListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarBrandListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarBrandListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarBrandListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and skips field injection, so mGson and mApplication stay null
   * unless the caller sets them.
   */
  public static CarBrandListModel newCarBrandListModel(IRepositoryManager repositoryManager) {
    return new CarBrandListModel(repositoryManager);
  }
}
