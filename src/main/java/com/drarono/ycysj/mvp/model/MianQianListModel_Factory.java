/*
 * Dagger factory for MianQianListModel. Each get() reads the repository manager, Gson and
 * Application from their providers, constructs a new model and injects the two fields through
 * MianQianListModel_MembersInjector. Because every call builds a fresh object, reuse across
 * callers depends on the scoping of the providers passed to create.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MianQianListModel_Factory implements Factory<MianQianListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MianQianListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MianQianListModel get() {
    // Shares provideInstance with other callers so that construction and injection always happen
    // in the same order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MianQianListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before field injection, and the model's mGson and mApplication are null
    // until the next two lines.
    MianQianListModel instance = new MianQianListModel(repositoryManagerProvider.get());
    MianQianListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MianQianListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers only; no model is created at this point.
   */
  public static MianQianListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MianQianListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation, which skips field injection and leaves both injected fields null.
   */
  public static MianQianListModel newMianQianListModel(IRepositoryManager repositoryManager) {
    return new MianQianListModel(repositoryManager);
  }
}
