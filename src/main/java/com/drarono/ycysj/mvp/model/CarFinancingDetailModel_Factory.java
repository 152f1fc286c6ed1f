/*
 * Creates CarFinancingDetailModel objects: the constructor receives the repository manager, and
 * then the members injector sets the Gson and Application fields. The providers are kept from
 * construction and each is queried again on every get(), so instance sharing depends on what the
 * providers return.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarFinancingDetailModel_Factory implements Factory<CarFinancingDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarFinancingDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model must be constructed before its fields can be assigned, so the constructor sees mGson
   * and mApplication as null. Each call produces a new model.
   */
  public static CarFinancingDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CarFinancingDetailModel instance =
        new CarFinancingDetailModel(repositoryManagerProvider.get());
    CarFinancingDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarFinancingDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers only; none of them is queried here.
   */
  public static CarFinancingDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model's Gson and Application fields remain null.
   */
  public static CarFinancingDetailModel newCarFinancingDetailModel(
      IRepositoryManager repositoryManager) {
    return new CarFinancingDetailModel(repositoryManager);
  }
}
