/*
 * Dagger factory that produces CollectionDetaillistModel objects. On each get(), its stored
 * providers feed provideInstance: the model is constructed with a repository manager, and then its
 * Gson and Application fields are filled through CollectionDetaillistModel_MembersInjector. The
 * factory holds only providers and never a built model, so each get() returns a new one. The
 * static create and newCollectionDetaillistModel methods let callers bypass the stored-provider
 * path.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionDetaillistModel_Factory implements Factory<CollectionDetaillistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionDetaillistModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectionDetaillistModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectionDetaillistModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are set after the constructor returns, so the constructor sees both injected
    // fields as null.
    CollectionDetaillistModel instance = new CollectionDetaillistModel(repositoryManagerProvider.get());
    CollectionDetaillistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionDetaillistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectionDetaillistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionDetaillistModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset; pair it with the injector's setters if they are needed.
   */
  public static CollectionDetaillistModel newCollectionDetaillistModel(
      IRepositoryManager repositoryManager) {
    return new CollectionDetaillistModel(repositoryManager);
  }
}
