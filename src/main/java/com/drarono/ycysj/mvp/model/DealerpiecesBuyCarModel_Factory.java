/*
 * Builds DealerpiecesBuyCarModel instances. The repository manager goes into the constructor,
 * after which the Gson and Application values are set with the members injector's static setters.
 * get goes through provideInstance, create makes a factory from three providers, and
 * newDealerpiecesBuyCarModel constructs a model without setting either field.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerpiecesBuyCarModel_Factory implements Factory<DealerpiecesBuyCarModel> {
  /**
   * Provides the constructor argument; the remaining providers are read only for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesBuyCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The factory caches nothing, so each call constructs a new model and calls all three providers.
   */
  @Override
  public DealerpiecesBuyCarModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealerpiecesBuyCarModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor completes before the fields are injected, so mGson and mApplication are null
    // inside it.
    DealerpiecesBuyCarModel instance = new DealerpiecesBuyCarModel(repositoryManagerProvider.get());
    DealerpiecesBuyCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealerpiecesBuyCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealerpiecesBuyCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealerpiecesBuyCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only construction happens here, so the returned model has both injected fields null.
   */
  public static DealerpiecesBuyCarModel newDealerpiecesBuyCarModel(
      IRepositoryManager repositoryManager) {
    return new DealerpiecesBuyCarModel(repositoryManager);
  }
}
