/*
 * Builds WarkCardRecordModel for Dagger in two stages: provideInstance constructs the model from
 * the repository manager provider, then injects Gson and Application through
 * WarkCardRecordModel_MembersInjector's static setters. get() simply forwards the stored
 * providers, and create is the static entry point that wraps them in a new factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarkCardRecordModel_Factory implements Factory<WarkCardRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WarkCardRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WarkCardRecordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WarkCardRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Every call makes a new model and asks each provider again; any sharing of instances comes
    // from how the providers are scoped, not from this factory.
    WarkCardRecordModel instance = new WarkCardRecordModel(repositoryManagerProvider.get());
    WarkCardRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WarkCardRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WarkCardRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WarkCardRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned object.
   */
  public static WarkCardRecordModel newWarkCardRecordModel(IRepositoryManager repositoryManager) {
    return new WarkCardRecordModel(repositoryManager);
  }
}
