/*
 * Builds CheckPersonDetailModel objects for Dagger. Each get() call constructs a model from the
 * repository-manager provider. It then sets mGson and mApplication through
 * CheckPersonDetailModel_MembersInjector's static setters, so field injection always comes after
 * construction. create wraps the providers in a factory, and newCheckPersonDetailModel builds a
 * model without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPersonDetailModel_Factory implements Factory<CheckPersonDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckPersonDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckPersonDetailModel get() {
    // The factory caches nothing. Every call produces a new model and calls get() on each provider
    // once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CheckPersonDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is created first because the setters below need an existing instance to write
    // into.
    CheckPersonDetailModel instance =
        new CheckPersonDetailModel(repositoryManagerProvider.get());
    CheckPersonDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is injected last. A provider that throws here leaves no model returned, because
    // the instance is only handed back after both setters succeed.
    CheckPersonDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckPersonDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckPersonDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here keeps mGson and mApplication null until something else injects them.
   */
  public static CheckPersonDetailModel newCheckPersonDetailModel(
      IRepositoryManager repositoryManager) {
    return new CheckPersonDetailModel(repositoryManager);
  }
}
