/*
 * Builds TongDunDetailModel objects for Dagger. The constructor receives the repository manager
 * from its provider. The Gson and Application values are then written in through
 * TongDunDetailModel_MembersInjector. Each get() creates a new instance, so any single shared
 * model comes from scoping applied elsewhere.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TongDunDetailModel_Factory
    implements Factory<TongDunDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TongDunDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TongDunDetailModel get() {
    // Shares the static build path so instance and static callers get the same construction order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TongDunDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor first, since the injector's setters can only write into an existing object.
    TongDunDetailModel instance =
        new TongDunDetailModel(repositoryManagerProvider.get());
    // The two injected fields are null until this line and the next complete.
    TongDunDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TongDunDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static TongDunDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the providers; no model exists until get() is called.
    return new TongDunDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the returned model still lacks mGson and mApplication.
   */
  public static TongDunDetailModel newTongDunDetailModel(IRepositoryManager repositoryManager) {
    return new TongDunDetailModel(repositoryManager);
  }
}
