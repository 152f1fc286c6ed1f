/*
 * Supplies NewMessageModel instances. It calls the constructor with the repository manager and
 * then sets the two injected fields through NewMessageModel_MembersInjector. The providers are
 * stored once, and every get() builds a separate model from fresh provider values.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMessageModel_Factory implements Factory<NewMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMessageModel get() {
    // Delegates to the static builder so that get() and direct static callers construct the model
    // the same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewMessageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first and field setting second, so the model's constructor cannot rely on
    // mGson or mApplication.
    NewMessageModel instance = new NewMessageModel(repositoryManagerProvider.get());
    NewMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, leaving mGson and mApplication null until something assigns
   * them.
   */
  public static NewMessageModel newNewMessageModel(IRepositoryManager repositoryManager) {
    return new NewMessageModel(repositoryManager);
  }
}
