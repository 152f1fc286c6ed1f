/*
 * Builds ICBCSignModel objects for the dependency graph. get hands the three stored providers to
 * provideInstance, and create wraps them in a new factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ICBCSignModel_Factory implements Factory<ICBCSignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ICBCSignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call to get produces a separate model object.
   */
  @Override
  public ICBCSignModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The repository manager goes to the constructor, and Gson and Application are written
   * afterwards through ICBCSignModel_MembersInjector, so neither field is set while the
   * constructor runs. Each provider is asked once per call.
   */
  public static ICBCSignModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ICBCSignModel instance = new ICBCSignModel(repositoryManagerProvider.get());
    ICBCSignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ICBCSignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ICBCSignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ICBCSignModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without touching the providers, leaving mGson and mApplication null.
   */
  public static ICBCSignModel newICBCSignModel(IRepositoryManager repositoryManager) {
    return new ICBCSignModel(repositoryManager);
  }
}
