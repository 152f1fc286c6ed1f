/*
 * Builds ShowPhotoModel objects for Dagger by constructing each one with a repository manager from
 * one provider, then setting its Gson and Application fields through
 * ShowPhotoModel_MembersInjector. The three providers are fixed at construction, and each get call
 * asks all of them again.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPhotoModel_Factory implements Factory<ShowPhotoModel> {
  /**
   * Supplies the IRepositoryManager given to the ShowPhotoModel constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowPhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Makes a new instance on every call; this class does no caching.
   */
  @Override
  public ShowPhotoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance is built first because the static setters need an object to write to; Gson is
   * then set before Application. Neither field is filled while the constructor runs.
   */
  public static ShowPhotoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ShowPhotoModel instance = new ShowPhotoModel(repositoryManagerProvider.get());
    ShowPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers in a new factory.
   */
  public static ShowPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowPhotoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, leaving the Gson and Application fields null until injected
   * separately.
   */
  public static ShowPhotoModel newShowPhotoModel(IRepositoryManager repositoryManager) {
    return new ShowPhotoModel(repositoryManager);
  }
}
