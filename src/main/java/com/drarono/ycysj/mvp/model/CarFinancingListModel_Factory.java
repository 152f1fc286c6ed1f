/*
 * Builds CarFinancingListModel objects in two steps: constructor injection of the repository
 * manager, then field injection of Gson and Application through the members injector. The
 * providers are retained, and every get() calls each one again, so reuse of instances depends on
 * those providers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarFinancingListModel_Factory implements Factory<CarFinancingListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarFinancingListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection can only follow construction, so both injected fields are null while the
   * constructor runs. Each call returns a new model.
   */
  public static CarFinancingListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CarFinancingListModel instance =
        new CarFinancingListModel(repositoryManagerProvider.get());
    CarFinancingListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarFinancingListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without resolving them.
   */
  public static CarFinancingListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the model's Gson and Application fields stay null.
   */
  public static CarFinancingListModel newCarFinancingListModel(IRepositoryManager repositoryManager) {
    return new CarFinancingListModel(repositoryManager);
  }
}
