/*
 * Creates VersionListModel instances for Dagger. get() delegates to provideInstance, which builds
 * the model with the repository manager through its constructor and then sets its Gson and
 * Application fields through VersionListModel_MembersInjector's static setters. The providers are
 * fixed when the factory is constructed, and each get() asks every one of them anew.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionListModel_Factory implements Factory<VersionListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VersionListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VersionListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first, so the fields are null until the two setters below run; a
    // model made this way is fully wired only once provideInstance returns.
    VersionListModel instance = new VersionListModel(repositoryManagerProvider.get());
    VersionListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VersionListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VersionListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, leaving mGson and mApplication null for the caller to fill, for
   * example through the members injector.
   */
  public static VersionListModel newVersionListModel(IRepositoryManager repositoryManager) {
    return new VersionListModel(repositoryManager);
  }
}
