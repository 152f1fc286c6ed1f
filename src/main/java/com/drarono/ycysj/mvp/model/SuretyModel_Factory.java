/*
 * Creates SuretyModel instances on each get(). It first builds the model from the provided
 * repository manager. It then fills mGson and mApplication through SuretyModel_MembersInjector's
 * static setters, so fields are written only after the constructor returns. create() just wraps
 * the three providers, and newSuretyModel skips field injection entirely.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuretyModel_Factory implements Factory<SuretyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuretyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SuretyModel get() {
    // Same construction path as the static provideInstance, so both give an identical result for
    // the same providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SuretyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SuretyModel instance = new SuretyModel(repositoryManagerProvider.get());
    // Field injection must follow construction; swapping these with the line above is impossible
    // since there is no instance yet.
    SuretyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SuretyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SuretyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SuretyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null; callers must set them before relying on
   * them.
   */
  public static SuretyModel newSuretyModel(IRepositoryManager repositoryManager) {
    return new SuretyModel(repositoryManager);
  }
}
