/*
 * Creates TongDunModel instances on demand. get() builds the model from the provided repository
 * manager, then sets mGson and mApplication through TongDunModel_MembersInjector. Fields are
 * written only once the constructor has returned. newTongDunModel offers the bare constructor
 * without that second step.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TongDunModel_Factory implements Factory<TongDunModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TongDunModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TongDunModel get() {
    // Delegates to provideInstance so the build order is defined once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TongDunModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Must precede the field setters below, which need an existing instance.
    TongDunModel instance = new TongDunModel(repositoryManagerProvider.get());
    TongDunModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TongDunModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TongDunModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Holds the providers only; their values are fetched later, on each get().
    return new TongDunModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static TongDunModel newTongDunModel(IRepositoryManager repositoryManager) {
    return new TongDunModel(repositoryManager);
  }
}
