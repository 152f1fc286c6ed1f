/*
 * Builds CheckPersonListModel objects for Dagger. Each get() call creates a model from the
 * repository-manager provider. It then assigns mGson and mApplication through
 * CheckPersonListModel_MembersInjector's static setters, so field injection always follows the
 * constructor. create wraps the three providers in a factory, and newCheckPersonListModel returns
 * a model without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPersonListModel_Factory implements Factory<CheckPersonListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckPersonListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckPersonListModel get() {
    // Nothing is cached. Each call returns a new instance and calls get() on each provider exactly
    // once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CheckPersonListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first, because both setters below write into this instance.
    CheckPersonListModel instance = new CheckPersonListModel(repositoryManagerProvider.get());
    CheckPersonListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckPersonListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckPersonListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckPersonListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication still null, since no field injection runs here.
   */
  public static CheckPersonListModel newCheckPersonListModel(
      IRepositoryManager repositoryManager) {
    return new CheckPersonListModel(repositoryManager);
  }
}
