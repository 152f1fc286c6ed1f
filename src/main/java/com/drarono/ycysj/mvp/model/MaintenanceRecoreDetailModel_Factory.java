/*
 * Dagger factory for MaintenanceRecoreDetailModel, built from providers of a repository manager,
 * Gson and Application. Each get runs provideInstance, which constructs the model with the
 * repository manager and then sets the two remaining fields with
 * MaintenanceRecoreDetailModel_MembersInjector's static helpers. The caller therefore receives a
 * fully injected object. newMaintenanceRecoreDetailModel is the constructor-only path.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceRecoreDetailModel_Factory implements Factory<MaintenanceRecoreDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceRecoreDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintenanceRecoreDetailModel get() {
    // Creates a new instance each time, because this class holds no cached model.
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MaintenanceRecoreDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are queried in the order repository manager, Gson, Application, once each for
    // every instance built.
    MaintenanceRecoreDetailModel instance = new MaintenanceRecoreDetailModel(repositoryManagerProvider.get());
    MaintenanceRecoreDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceRecoreDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceRecoreDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceRecoreDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get, this leaves mGson and mApplication null.
   */
  public static MaintenanceRecoreDetailModel newMaintenanceRecoreDetailModel(IRepositoryManager repositoryManager) {
    return new MaintenanceRecoreDetailModel(repositoryManager);
  }
}
