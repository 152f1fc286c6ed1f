/*
 * Builds DirectmessagesModel instances. get() passes the repository manager from its provider to
 * the constructor, then sets the Gson and Application fields using the static helpers of
 * DirectmessagesModel_MembersInjector. Since no instance is stored, each get() returns a new,
 * fully injected model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectmessagesModel_Factory implements Factory<DirectmessagesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * All three providers are stored without being read; they are only read inside provideInstance.
   */
  public DirectmessagesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DirectmessagesModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection runs after the constructor returns, because the fields belong to the finished
   * object; if a provider throws, the call fails and no partly injected model is returned.
   */
  public static DirectmessagesModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    DirectmessagesModel instance = new DirectmessagesModel(repositoryManagerProvider.get());
    DirectmessagesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DirectmessagesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creation point that wraps the providers in a new factory and does nothing else.
   */
  public static DirectmessagesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DirectmessagesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so its Gson and Application fields are null until
   * something sets them.
   */
  public static DirectmessagesModel newDirectmessagesModel(IRepositoryManager repositoryManager) {
    return new DirectmessagesModel(repositoryManager);
  }
}
