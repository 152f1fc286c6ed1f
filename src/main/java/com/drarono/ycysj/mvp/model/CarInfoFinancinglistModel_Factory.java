/*
 * Builds CarInfoFinancinglistModel objects for Dagger from three stored providers. On each build
 * the repository manager is passed to the constructor, and the Gson and Application values are
 * then written into the new object through the static setters of the matching members injector.
 * The static provideInstance holds that full sequence, so get() and any outside caller build the
 * model the same way. By contrast, newCarInfoFinancinglistModel only runs the constructor and
 * leaves both injected fields unset.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarInfoFinancinglistModel_Factory implements Factory<CarInfoFinancinglistModel> {
  /**
   * Each build calls get() on this provider again, so whether models share one manager depends on
   * how the provider is scoped, not on this factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarInfoFinancinglistModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarInfoFinancinglistModel get() {
    // Nothing is cached here: every call returns a separately built model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarInfoFinancinglistModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be written, so construction comes first,
    // followed by Gson and then Application.
    CarInfoFinancinglistModel instance = new CarInfoFinancinglistModel(repositoryManagerProvider.get());
    CarInfoFinancinglistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarInfoFinancinglistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarInfoFinancinglistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarInfoFinancinglistModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarInfoFinancinglistModel newCarInfoFinancinglistModel(
      IRepositoryManager repositoryManager) {
    // Callers of this method must fill mGson and mApplication themselves, for example through the
    // members injector.
    return new CarInfoFinancinglistModel(repositoryManager);
  }
}
