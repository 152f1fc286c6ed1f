/*
 * Supplies WorkBenchModel objects through Dagger's Factory interface. The constructor stores three
 * providers, and get() hands them to provideInstance. That method builds the model from the
 * repository manager, then fills mGson and mApplication with WorkBenchModel_MembersInjector's
 * static setters.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkBenchModel_Factory implements Factory<WorkBenchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkBenchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkBenchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WorkBenchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model exists before its fields are set, so between these lines mGson and mApplication
    // are null; each call yields a new object.
    WorkBenchModel instance = new WorkBenchModel(repositoryManagerProvider.get());
    WorkBenchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkBenchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is requested from them until get()
   * is called.
   */
  public static WorkBenchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkBenchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path without field injection, so both injected fields remain null.
   */
  public static WorkBenchModel newWorkBenchModel(IRepositoryManager repositoryManager) {
    return new WorkBenchModel(repositoryManager);
  }
}
