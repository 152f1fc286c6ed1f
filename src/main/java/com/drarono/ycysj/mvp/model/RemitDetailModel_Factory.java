/*
 * Creates RemitDetailModel objects for Dagger. provideInstance calls the constructor with the
 * repository manager and then sets Gson and Application through RemitDetailModel_MembersInjector.
 * The instance get() delegates to that static path using the Providers it was created with.
 * newRemitDetailModel runs only the constructor and skips the field setters.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemitDetailModel_Factory implements Factory<RemitDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public RemitDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RemitDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order matters: the constructor must run before the setters, which need an object to write
   * into. Each call asks every Provider once, so each call returns a distinct model.
   */
  public static RemitDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    RemitDetailModel instance = new RemitDetailModel(repositoryManagerProvider.get());
    RemitDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RemitDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RemitDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RemitDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication still null until someone injects them.
   */
  public static RemitDetailModel newRemitDetailModel(
      IRepositoryManager repositoryManager) {
    return new RemitDetailModel(repositoryManager);
  }
}
