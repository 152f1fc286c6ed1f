/*
 * Builds VersionInfoModel objects for Dagger. get() pulls a repository manager, a Gson and an
 * Application from the stored providers. It passes the manager to the constructor, then writes the
 * other two into the model through VersionInfoModel_MembersInjector. Every call yields a new
 * model, and the Activity scope is enforced outside this class.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionInfoModel_Factory implements Factory<VersionInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VersionInfoModel get() {
    // Uses the static build path so both entry points construct the model the same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VersionInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the setters below need an object to write into.
    VersionInfoModel instance = new VersionInfoModel(repositoryManagerProvider.get());
    // Until this line and the next run, mGson and mApplication are null.
    VersionInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VersionInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VersionInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is fetched until get().
    return new VersionInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model lacks mGson and mApplication.
   */
  public static VersionInfoModel newVersionInfoModel(IRepositoryManager repositoryManager) {
    return new VersionInfoModel(repositoryManager);
  }
}
