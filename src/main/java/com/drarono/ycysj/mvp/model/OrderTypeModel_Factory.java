/*
 * Creates OrderTypeModel instances for Dagger. get() delegates to provideInstance, which first
 * builds the model from the repository manager provider. It then fills the Gson and Application
 * fields through the static setters of OrderTypeModel_MembersInjector. The three providers are
 * stored once at construction and read again on every get(), so each call builds and returns a new
 * model from this factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTypeModel_Factory implements Factory<OrderTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderTypeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderTypeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument, so it has to be resolved first; the
    // two field setters below need an existing instance to write into.
    OrderTypeModel instance = new OrderTypeModel(repositoryManagerProvider.get());
    // Fields are filled right after construction, so a model returned from here already has both
    // mGson and mApplication taken from their providers.
    OrderTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that just wraps the three providers; no provider is read until get() is
   * called.
   */
  public static OrderTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from a repository manager that is already resolved and skips field injection,
   * so this method leaves mGson and mApplication unset.
   */
  public static OrderTypeModel newOrderTypeModel(IRepositoryManager repositoryManager) {
    return new OrderTypeModel(repositoryManager);
  }
}
