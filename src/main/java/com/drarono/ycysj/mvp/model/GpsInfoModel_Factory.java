/*
 * Produces GpsInfoModel instances: the constructor receives a repository manager, and the two
 * fields are filled afterwards through GpsInfoModel_MembersInjector. create and get only store and
 * forward the providers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsInfoModel_Factory implements Factory<GpsInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GpsInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Delegates to provideInstance, so every call to get builds a separate model object.
   */
  @Override
  public GpsInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks all three providers for a value. Because the fields are set only after the
   * constructor returns, mGson and mApplication are null inside the constructor.
   */
  public static GpsInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    GpsInfoModel instance = new GpsInfoModel(repositoryManagerProvider.get());
    GpsInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GpsInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GpsInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GpsInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no field injection, so the result has null mGson and mApplication.
   */
  public static GpsInfoModel newGpsInfoModel(IRepositoryManager repositoryManager) {
    return new GpsInfoModel(repositoryManager);
  }
}
