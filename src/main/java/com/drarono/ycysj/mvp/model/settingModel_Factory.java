/*
 * Dagger factory for settingModel. It passes the repository manager to the constructor and then
 * sets mGson and mApplication through settingModel_MembersInjector, so those fields are filled
 * only after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class settingModel_Factory implements Factory<settingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public settingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public settingModel get() {
    // Each get() builds a new instance and calls get() on all three providers; nothing is cached
    // here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static settingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first, because the two injections below write fields on this
    // instance.
    settingModel instance = new settingModel(repositoryManagerProvider.get());
    settingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    settingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static settingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new settingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; mGson and mApplication keep whatever value the constructor leaves.
   */
  public static settingModel newsettingModel(IRepositoryManager repositoryManager) {
    return new settingModel(repositoryManager);
  }
}
