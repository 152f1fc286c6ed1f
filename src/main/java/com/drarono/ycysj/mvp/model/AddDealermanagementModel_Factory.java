/*
 * Dagger factory that builds AddDealermanagementModel in two steps: first the constructor with the
 * repository manager, then field injection of Gson and Application through the members injector.
 * get() calls provideInstance with the stored providers, so each call asks every provider again
 * and builds a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDealermanagementModel_Factory implements Factory<AddDealermanagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDealermanagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddDealermanagementModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddDealermanagementModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before the injector calls, which write onto its fields.
    AddDealermanagementModel instance = new AddDealermanagementModel(repositoryManagerProvider.get());
    AddDealermanagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddDealermanagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; no model is built until get() is called.
   */
  public static AddDealermanagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddDealermanagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the constructor alone, leaving mGson and mApplication null until
   * something injects them.
   */
  public static AddDealermanagementModel newAddDealermanagementModel(
      IRepositoryManager repositoryManager) {
    return new AddDealermanagementModel(repositoryManager);
  }
}
