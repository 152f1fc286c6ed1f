/*
 * Builds CarDetailMessageModel instances in two stages. The constructor first receives the
 * repository manager, and then the members injector fills the Gson and Application fields. The
 * three providers are stored at construction and queried again on every get(), so whether models
 * or their dependencies are shared depends entirely on the providers passed in.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDetailMessageModel_Factory implements Factory<CarDetailMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarDetailMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarDetailMessageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is required: the object must exist before its fields can be set, so the constructor
   * can never read mGson or mApplication, which are still null at that point.
   */
  public static CarDetailMessageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CarDetailMessageModel instance =
        new CarDetailMessageModel(repositoryManagerProvider.get());
    CarDetailMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarDetailMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static CarDetailMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarDetailMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the returned model keeps null Gson and Application fields until
   * something injects them.
   */
  public static CarDetailMessageModel newCarDetailMessageModel(
      IRepositoryManager repositoryManager) {
    return new CarDetailMessageModel(repositoryManager);
  }
}
