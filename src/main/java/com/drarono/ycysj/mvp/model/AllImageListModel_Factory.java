/*
 * Dagger factory for AllImageListModel. provideInstance runs the constructor with the repository
 * manager, then injects Gson and Application through AllImageListModel_MembersInjector. get()
 * calls it with the stored providers, so each call produces a new model built from fresh provider
 * values.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllImageListModel_Factory implements Factory<AllImageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllImageListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllImageListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AllImageListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before the two inject calls, which write onto this instance.
    AllImageListModel instance = new AllImageListModel(repositoryManagerProvider.get());
    AllImageListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllImageListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() runs.
   */
  public static AllImageListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllImageListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null unless injected separately.
   */
  public static AllImageListModel newAllImageListModel(IRepositoryManager repositoryManager) {
    return new AllImageListModel(repositoryManager);
  }
}
