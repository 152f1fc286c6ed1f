/*
 * Builds BuyersModel instances in two stages. First the constructor runs with an
 * IRepositoryManager, then Gson and Application are set through BuyersModel_MembersInjector. get
 * forwards the stored providers to provideInstance, which creates a new model on every call.
 * create wraps three providers into a factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyersModel_Factory implements Factory<BuyersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyersModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuyersModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be written. Gson is set before Application, and
    // each value comes from a fresh provider call.
    BuyersModel instance = new BuyersModel(repositoryManagerProvider.get());
    BuyersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuyersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and skips field injection, so mGson and mApplication stay null
   * unless the caller sets them.
   */
  public static BuyersModel newBuyersModel(IRepositoryManager repositoryManager) {
    return new BuyersModel(repositoryManager);
  }
}
