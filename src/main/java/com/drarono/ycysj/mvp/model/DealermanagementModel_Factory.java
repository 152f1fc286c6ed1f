/*
 * Creates DealermanagementModel instances. The repository-manager provider supplies the
 * constructor argument, and the Gson and Application providers then fill the fields through the
 * members injector. get routes through the static provideInstance, create builds a factory from
 * three providers, and newDealermanagementModel constructs a model without injecting any fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealermanagementModel_Factory implements Factory<DealermanagementModel> {
  /**
   * Used only for the constructor; the remaining two providers serve field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealermanagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No instance is kept, so repeated calls return distinct models and query every provider each
   * time.
   */
  @Override
  public DealermanagementModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealermanagementModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection happens after the constructor returns, so the constructor cannot see mGson
    // or mApplication.
    DealermanagementModel instance = new DealermanagementModel(repositoryManagerProvider.get());
    DealermanagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealermanagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealermanagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealermanagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so mGson and mApplication remain null on the returned model.
   */
  public static DealermanagementModel newDealermanagementModel(
      IRepositoryManager repositoryManager) {
    return new DealermanagementModel(repositoryManager);
  }
}
