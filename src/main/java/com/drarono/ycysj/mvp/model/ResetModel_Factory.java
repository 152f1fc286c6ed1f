/*
 * Supplies ResetModel instances to Dagger. The constructor gets an IRepositoryManager, and then
 * Gson and Application are set through the static methods of ResetModel_MembersInjector. get
 * forwards the stored Providers to provideInstance, create packages three Providers into a
 * factory, and newResetModel builds a model whose injected fields stay unset.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetModel_Factory implements Factory<ResetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ResetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResetModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction comes before field injection because the setters need an instance to write into.
   * One value is drawn from each Provider per call, so each call produces a new ResetModel.
   */
  public static ResetModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    ResetModel instance = new ResetModel(repositoryManagerProvider.get());
    ResetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so mGson and mApplication remain null.
   */
  public static ResetModel newResetModel(IRepositoryManager repositoryManager) {
    return new ResetModel(repositoryManager);
  }
}
