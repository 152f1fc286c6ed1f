package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerpiecesModel_Factory implements Factory<DealerpiecesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Delegates to the static provideInstance with the three stored providers, so both paths build
   * the object the same way.
   */
  @Override
  public DealerpiecesModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields can only be set once the object exists, so construction comes first and each
   * provider is read exactly once per call.
   */
  public static DealerpiecesModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    DealerpiecesModel instance = new DealerpiecesModel(repositoryManagerProvider.get());
    DealerpiecesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealerpiecesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is read until get() is called.
   */
  public static DealerpiecesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealerpiecesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null unless something injects them
   * later.
   */
  public static DealerpiecesModel newDealerpiecesModel(IRepositoryManager repositoryManager) {
    return new DealerpiecesModel(repositoryManager);
  }
}
