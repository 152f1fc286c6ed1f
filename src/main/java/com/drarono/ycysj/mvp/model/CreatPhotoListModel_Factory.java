/*
 * Creates CreatPhotoListModel objects for the dependency graph. get() forwards the stored
 * providers to provideInstance, which constructs the model with a repository manager and then sets
 * its Gson and Application fields through CreatPhotoListModel_MembersInjector. Field assignment
 * depends on the instance already existing, which is why the constructor call comes first.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatPhotoListModel_Factory implements Factory<CreatPhotoListModel> {
  /**
   * Feeds the constructor, while the Gson and Application providers are used only for field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreatPhotoListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreatPhotoListModel get() {
    // Each call reads all providers again and returns a newly built model; no instance is kept
    // here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CreatPhotoListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CreatPhotoListModel instance = new CreatPhotoListModel(repositoryManagerProvider.get());
    CreatPhotoListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreatPhotoListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreatPhotoListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreatPhotoListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone, leaving Gson and Application null until injection
   * happens.
   */
  public static CreatPhotoListModel newCreatPhotoListModel(
      IRepositoryManager repositoryManager) {
    return new CreatPhotoListModel(repositoryManager);
  }
}
