/*
 * Creates ImageListModel objects by calling the constructor with a repository manager, then
 * setting Gson and Application through ImageListModel_MembersInjector. get and create only store
 * and forward the providers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageListModel_Factory implements Factory<ImageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new model on every call.
   */
  @Override
  public ImageListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields are written only after the constructor returns, so the constructor cannot see mGson
   * or mApplication. Each call asks all three providers for fresh values.
   */
  public static ImageListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ImageListModel instance = new ImageListModel(repositoryManagerProvider.get());
    ImageListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call only: no provider is read, so mGson and mApplication remain null.
   */
  public static ImageListModel newImageListModel(IRepositoryManager repositoryManager) {
    return new ImageListModel(repositoryManager);
  }
}
