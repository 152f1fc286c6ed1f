/*
 * Produces loginModel objects for Dagger. get() passes the stored providers to provideInstance,
 * which constructs the model with a repository manager and then fills its Gson and Application
 * fields through loginModel_MembersInjector. The static create and newloginModel give direct
 * access to a factory or an uninjected model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class loginModel_Factory implements Factory<loginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public loginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public loginModel get() {
    // A new model is built on each call. This factory caches nothing.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static loginModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the field writes because they need this instance. Both fields
    // are set before the model is returned.
    loginModel instance = new loginModel(repositoryManagerProvider.get());
    loginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    loginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static loginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new loginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so the returned model's mGson and mApplication remain null.
   */
  public static loginModel newloginModel(IRepositoryManager repositoryManager) {
    return new loginModel(repositoryManager);
  }
}
