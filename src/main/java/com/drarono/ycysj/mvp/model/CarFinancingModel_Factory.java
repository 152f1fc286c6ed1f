/*
 * Creates CarFinancingModel objects. The repository manager goes to the constructor, and Gson and
 * Application are then set through the members injector. The stored providers are called again on
 * every get(), so instance reuse depends on them and not on this class.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarFinancingModel_Factory implements Factory<CarFinancingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarFinancingModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance must exist before its fields are written, so its constructor always sees both
   * injected fields as null.
   */
  public static CarFinancingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CarFinancingModel instance =
        new CarFinancingModel(repositoryManagerProvider.get());
    CarFinancingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarFinancingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolution waits for get().
   */
  public static CarFinancingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves Gson and Application unset on the returned model.
   */
  public static CarFinancingModel newCarFinancingModel(IRepositoryManager repositoryManager) {
    return new CarFinancingModel(repositoryManager);
  }
}
