/*
 * Builds FicoDetailModel instances for the dependency graph. get passes the three stored providers
 * to provideInstance, which does the actual work, and create only wraps the providers in a new
 * factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FicoDetailModel_Factory implements Factory<FicoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FicoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FicoDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with a repository manager first and only then sets mGson and mApplication
   * through the members injector, so both fields are still null while the constructor runs. Each
   * call asks every provider again.
   */
  public static FicoDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    FicoDetailModel instance = new FicoDetailModel(repositoryManagerProvider.get());
    FicoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FicoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FicoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FicoDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * sets them.
   */
  public static FicoDetailModel newFicoDetailModel(IRepositoryManager repositoryManager) {
    return new FicoDetailModel(repositoryManager);
  }
}
