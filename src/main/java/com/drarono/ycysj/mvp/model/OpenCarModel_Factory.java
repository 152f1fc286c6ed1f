/*
 * Creates OpenCarModel instances. It constructs each one with the repository manager, then sets
 * Gson and Application through OpenCarModel_MembersInjector. Every get() draws new values from the
 * three stored providers and returns a separate model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCarModel_Factory implements Factory<OpenCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OpenCarModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OpenCarModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are injected after construction, so inside the OpenCarModel constructor both are
    // still null.
    OpenCarModel instance = new OpenCarModel(repositoryManagerProvider.get());
    OpenCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpenCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OpenCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenCarModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; mGson and mApplication remain unset until injected separately.
   */
  public static OpenCarModel newOpenCarModel(IRepositoryManager repositoryManager) {
    return new OpenCarModel(repositoryManager);
  }
}
