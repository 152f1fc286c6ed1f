/*
 * Assembles DealerpiecesAssociatesModel instances. The repository-manager provider feeds the
 * constructor, and the Gson and Application providers fill the fields afterwards through the
 * members injector. get defers to provideInstance, create wraps three providers in a new factory,
 * and newDealerpiecesAssociatesModel constructs a model without injecting any fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerpiecesAssociatesModel_Factory implements Factory<DealerpiecesAssociatesModel> {
  /**
   * Only this provider reaches the constructor; the other two are read during field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesAssociatesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * There is no caching, so each call yields a separate model and triggers one get on every
   * provider.
   */
  @Override
  public DealerpiecesAssociatesModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealerpiecesAssociatesModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection, so mGson and mApplication cannot be used inside the
    // constructor.
    DealerpiecesAssociatesModel instance = new DealerpiecesAssociatesModel(repositoryManagerProvider.get());
    DealerpiecesAssociatesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealerpiecesAssociatesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealerpiecesAssociatesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealerpiecesAssociatesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the returned model's mGson and mApplication are null until something assigns
   * them.
   */
  public static DealerpiecesAssociatesModel newDealerpiecesAssociatesModel(
      IRepositoryManager repositoryManager) {
    return new DealerpiecesAssociatesModel(repositoryManager);
  }
}
