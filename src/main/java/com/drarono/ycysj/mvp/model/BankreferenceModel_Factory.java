/*
 * Builds BankreferenceModel instances in two stages. First the constructor runs with an
 * IRepositoryManager, then Gson and Application are set through
 * BankreferenceModel_MembersInjector. get passes the stored providers to provideInstance, which
 * creates a new model on every call. create is the static entry point that wraps three providers
 * into a factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankreferenceModel_Factory implements Factory<BankreferenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankreferenceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BankreferenceModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BankreferenceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object has to exist before its two fields can be written. Gson is set before
    // Application, and each value comes from a fresh provider call.
    BankreferenceModel instance = new BankreferenceModel(repositoryManagerProvider.get());
    BankreferenceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankreferenceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankreferenceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankreferenceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and skips field injection, so mGson and mApplication stay null
   * unless the caller sets them.
   */
  public static BankreferenceModel newBankreferenceModel(IRepositoryManager repositoryManager) {
    return new BankreferenceModel(repositoryManager);
  }
}
