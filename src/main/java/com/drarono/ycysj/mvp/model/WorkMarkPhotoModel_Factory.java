/*
 * Builds WorkMarkPhotoModel objects for Dagger. get() hands the three stored providers to
 * provideInstance, which constructs the model with a repository manager and then sets its Gson and
 * Application fields through WorkMarkPhotoModel_MembersInjector. create and newWorkMarkPhotoModel
 * are static shortcuts that return either a factory or a bare model without going through get().
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkMarkPhotoModel_Factory implements Factory<WorkMarkPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkMarkPhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkMarkPhotoModel get() {
    // Each call pulls new values from the providers and returns a new model. This factory keeps no
    // instance, so any reuse across calls depends on whoever holds it.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WorkMarkPhotoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the field setters below need an existing instance.
    // Both field writes finish before the model is returned.
    WorkMarkPhotoModel instance =
        new WorkMarkPhotoModel(repositoryManagerProvider.get());
    WorkMarkPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkMarkPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkMarkPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkMarkPhotoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so mGson and mApplication keep Java's default null until something
   * injects them.
   */
  public static WorkMarkPhotoModel newWorkMarkPhotoModel(IRepositoryManager repositoryManager) {
    return new WorkMarkPhotoModel(repositoryManager);
  }
}
