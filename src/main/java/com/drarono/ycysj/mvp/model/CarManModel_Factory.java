/*
 * Supplies CarManModel instances to Dagger. Each build constructs the model with the manager from
 * the first provider, then sets the Gson and Application fields through
 * CarManModel_MembersInjector's static setters. get() and the static provideInstance share this
 * single sequence. newCarManModel skips the field step and returns a model with both fields unset.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarManModel_Factory implements Factory<CarManModel> {
  /**
   * get() is called on this provider once for every model built here, so the factory does not
   * reuse a manager across models.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarManModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarManModel get() {
    // A fresh model is returned on every call, and this class keeps no instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarManModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CarManModel instance = new CarManModel(repositoryManagerProvider.get());
    // These setters need the object that the constructor has just returned, so the order of
    // construction and then injection cannot be reversed.
    CarManModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarManModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarManModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarManModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarManModel newCarManModel(IRepositoryManager repositoryManager) {
    return new CarManModel(repositoryManager);
  }
}
