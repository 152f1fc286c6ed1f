/*
 * Builds ShowMediaModel objects for Dagger: it calls the constructor with a repository manager
 * from one provider, then fills the Gson and Application fields through
 * ShowMediaModel_MembersInjector. It stores only the three providers and asks each of them again
 * on every get.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMediaModel_Factory implements Factory<ShowMediaModel> {
  /**
   * Supplies the IRepositoryManager passed into the ShowMediaModel constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowMediaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new model on every call and caches nothing itself.
   */
  @Override
  public ShowMediaModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object must exist before the setters can write to it, so construction comes first, then
   * Gson, then Application. The fields are therefore null while the constructor runs.
   */
  public static ShowMediaModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ShowMediaModel instance = new ShowMediaModel(repositoryManagerProvider.get());
    ShowMediaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowMediaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only keeps the providers in a new factory.
   */
  public static ShowMediaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowMediaModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the Gson and Application fields stay null until set separately.
   */
  public static ShowMediaModel newShowMediaModel(IRepositoryManager repositoryManager) {
    return new ShowMediaModel(repositoryManager);
  }
}
