/*
 * Builds PiccCreditManagerModel for the DI graph in two steps: the constructor receives the
 * repository manager, then the members injector's static helpers set the Gson and Application
 * fields. The three providers are held for the factory's life and queried on every get(), so each
 * get() yields a new model. create() wraps providers into a factory, and
 * newPiccCreditManagerModel() builds one without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PiccCreditManagerModel_Factory implements Factory<PiccCreditManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PiccCreditManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PiccCreditManagerModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PiccCreditManagerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first and field injection after it, so mGson and mApplication are still
    // null while the constructor runs.
    PiccCreditManagerModel instance = new PiccCreditManagerModel(repositoryManagerProvider.get());
    PiccCreditManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PiccCreditManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PiccCreditManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PiccCreditManagerModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the returned model's mGson and mApplication stay null unless a
   * members injector is applied afterwards.
   */
  public static PiccCreditManagerModel newPiccCreditManagerModel(
      IRepositoryManager repositoryManager) {
    return new PiccCreditManagerModel(repositoryManager);
  }
}
