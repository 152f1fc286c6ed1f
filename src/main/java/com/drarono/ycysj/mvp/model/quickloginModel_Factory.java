/*
 * Creates quickloginModel objects for Dagger. get() forwards the three stored providers to
 * provideInstance, which builds the model with a repository manager and then sets its Gson and
 * Application fields through quickloginModel_MembersInjector. create returns a new factory, and
 * newquickloginModel returns a model without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class quickloginModel_Factory implements Factory<quickloginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public quickloginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public quickloginModel get() {
    // Every call asks the providers again and returns a separate model. No instance is kept here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static quickloginModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must be constructed before its fields can be injected. Both fields are written
    // before return, so get() yields a fully set model.
    quickloginModel instance = new quickloginModel(repositoryManagerProvider.get());
    quickloginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    quickloginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static quickloginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new quickloginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, leaving mGson and mApplication null on the result.
   */
  public static quickloginModel newquickloginModel(IRepositoryManager repositoryManager) {
    return new quickloginModel(repositoryManager);
  }
}
