/*
 * Supplies WactermarkDetailModel objects to the Dagger graph. Its three providers are stored once.
 * Each get() goes through provideInstance, which constructs the model with a fresh repository
 * manager lookup and then fills mGson and mApplication using the static setters of
 * WactermarkDetailModel_MembersInjector, so the two classes must stay in step with the model's
 * fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WactermarkDetailModel_Factory implements Factory<WactermarkDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WactermarkDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WactermarkDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WactermarkDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields can only be set on an object that exists, so the constructor runs first and the
    // two injections follow in the same order that injectMembers uses.
    WactermarkDetailModel instance = new WactermarkDetailModel(repositoryManagerProvider.get());
    WactermarkDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WactermarkDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WactermarkDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WactermarkDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; the returned model has null Gson and Application until something
   * injects them.
   */
  public static WactermarkDetailModel newWactermarkDetailModel(IRepositoryManager repositoryManager) {
    return new WactermarkDetailModel(repositoryManager);
  }
}
