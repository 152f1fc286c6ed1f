/*
 * Creates OwnerChooseModel instances for Dagger. get() delegates to provideInstance, which first
 * calls the constructor with the repository manager. It then sets the Gson and Application fields
 * through OwnerChooseModel_MembersInjector's static setters. The providers are stored once, and
 * every get() reads them again to build and return a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerChooseModel_Factory implements Factory<OwnerChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OwnerChooseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OwnerChooseModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OwnerChooseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor needs only the repository manager; the other two dependencies are fields, so
    // they can only be set once the instance exists.
    OwnerChooseModel instance = new OwnerChooseModel(repositoryManagerProvider.get());
    // After these two calls the model has both fields filled, which its onDestroy later sets back
    // to null.
    OwnerChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OwnerChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static OwnerChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OwnerChooseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a model from a repository manager that is already resolved, without field
   * injection, so this method leaves mGson and mApplication unset.
   */
  public static OwnerChooseModel newOwnerChooseModel(IRepositoryManager repositoryManager) {
    return new OwnerChooseModel(repositoryManager);
  }
}
