/*
 * Supplies forgetModel objects for Dagger. get() delegates to provideInstance, which constructs
 * the model from the repository manager provider and then writes the Gson and Application fields
 * through forgetModel_MembersInjector. create wraps the constructor, and newforgetModel returns a
 * model without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class forgetModel_Factory implements Factory<forgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public forgetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public forgetModel get() {
    // Each call produces a new model with new provider values. The factory holds no instance
    // between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static forgetModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must happen before the two injections, which set fields on this object. Both
    // injections finish before it is returned.
    forgetModel instance = new forgetModel(repositoryManagerProvider.get());
    forgetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    forgetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static forgetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new forgetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication, because no injection runs.
   */
  public static forgetModel newforgetModel(IRepositoryManager repositoryManager) {
    return new forgetModel(repositoryManager);
  }
}
