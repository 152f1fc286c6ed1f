/*
 * Produces DealermanagementPhotoModel instances from three providers. The repository manager is
 * handed to the constructor, and the Gson and Application values are applied afterwards with the
 * members injector's static setters. get forwards to provideInstance, create returns a new factory
 * over the same providers, and newDealermanagementPhotoModel constructs a model without setting
 * either field.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealermanagementPhotoModel_Factory implements Factory<DealermanagementPhotoModel> {
  /**
   * Supplies the only constructor argument; the Gson and Application providers are for field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealermanagementPhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The factory holds no instance, so every call constructs a new model and calls all three
   * providers again.
   */
  @Override
  public DealermanagementPhotoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealermanagementPhotoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are injected only after construction, so they are null for the whole of the
    // constructor's execution.
    DealermanagementPhotoModel instance = new DealermanagementPhotoModel(repositoryManagerProvider.get());
    DealermanagementPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealermanagementPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealermanagementPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealermanagementPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor; the returned model has mGson and mApplication unset until assigned
   * elsewhere.
   */
  public static DealermanagementPhotoModel newDealermanagementPhotoModel(
      IRepositoryManager repositoryManager) {
    return new DealermanagementPhotoModel(repositoryManager);
  }
}
