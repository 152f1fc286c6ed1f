/*
 * Builds ShareWebModel objects for Dagger in two steps. It constructs the model with a repository
 * manager from one provider, then sets its Gson and Application fields through
 * ShareWebModel_MembersInjector. The providers are kept from construction, and each get call pulls
 * fresh values from them.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareWebModel_Factory implements Factory<ShareWebModel> {
  /**
   * Supplies the IRepositoryManager passed to the ShareWebModel constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new ShareWebModel on each call; this class keeps no instance between calls.
   */
  @Override
  public ShareWebModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor must run before the injector calls, because the field setters need an existing
   * instance. As a result mGson and mApplication are still null while the constructor runs.
   */
  public static ShareWebModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ShareWebModel instance = new ShareWebModel(repositoryManagerProvider.get());
    ShareWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers in a new factory.
   */
  public static ShareWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model by constructor only, so its Gson and Application fields stay null unless
   * injected afterwards.
   */
  public static ShareWebModel newShareWebModel(IRepositoryManager repositoryManager) {
    return new ShareWebModel(repositoryManager);
  }
}
