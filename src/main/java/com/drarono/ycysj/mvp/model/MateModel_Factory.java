/*
 * Builds MateModel instances for Dagger from stored providers of a repository manager, Gson and
 * Application. get defers to provideInstance, which calls the constructor and then fills both
 * fields through MateModel_MembersInjector. create makes the factory, and newMateModel constructs
 * a model without those fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MateModel_Factory implements Factory<MateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MateModel get() {
    // Nothing is cached, so every call yields a distinct MateModel.
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MateModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection needs the instance, so the constructor runs first, then Gson and Application
    // are written in that order.
    MateModel instance = new MateModel(repositoryManagerProvider.get());
    MateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on the returned object.
   */
  public static MateModel newMateModel(IRepositoryManager repositoryManager) {
    return new MateModel(repositoryManager);
  }
}
