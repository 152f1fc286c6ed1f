/*
 * Dagger factory for MianQianModel. get() creates a new model from the repository-manager
 * provider, then sets Gson and Application through MianQianModel_MembersInjector. Providers are
 * queried on every call, so sharing of instances is governed by how those providers are scoped.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MianQianModel_Factory implements Factory<MianQianModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MianQianModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MianQianModel get() {
    // Routes through provideInstance so that the construction order is defined in one place.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MianQianModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be injected, and both fields are null until the
    // two calls that follow.
    MianQianModel instance = new MianQianModel(repositoryManagerProvider.get());
    MianQianModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MianQianModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers for later get() calls and builds nothing yet.
   */
  public static MianQianModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MianQianModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model through its constructor only, without setting mGson or mApplication.
   */
  public static MianQianModel newMianQianModel(IRepositoryManager repositoryManager) {
    return new MianQianModel(repositoryManager);
  }
}
