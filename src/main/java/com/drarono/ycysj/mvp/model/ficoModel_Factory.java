/*
 * Creates ficoModel objects for Dagger. get() forwards the stored providers to provideInstance,
 * which calls the constructor with a repository manager and then assigns the Gson and Application
 * fields through ficoModel_MembersInjector. The static create and newficoModel methods let callers
 * get a factory or an uninjected model directly.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ficoModel_Factory implements Factory<ficoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ficoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ficoModel get() {
    // Every call builds a separate model from new provider values. Nothing is cached here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ficoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before the two field writes because they act on this instance. A model
    // returned from here always has both injectors applied.
    ficoModel instance = new ficoModel(repositoryManagerProvider.get());
    ficoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ficoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ficoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ficoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null on the returned model.
   */
  public static ficoModel newficoModel(IRepositoryManager repositoryManager) {
    return new ficoModel(repositoryManager);
  }
}
