/*
 * Creates FindPassWordModel objects. get forwards its stored providers to provideInstance, create
 * wraps three providers in a factory, and newFindPassWordModel offers a bare constructor call.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPassWordModel_Factory implements Factory<FindPassWordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindPassWordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindPassWordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds in two phases: the constructor receives the repository manager, then the members
   * injector writes Gson and Application into the new object. The constructor body therefore must
   * not rely on either field, and every provider is queried anew on each call.
   */
  public static FindPassWordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    FindPassWordModel instance = new FindPassWordModel(repositoryManagerProvider.get());
    FindPassWordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindPassWordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindPassWordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindPassWordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null, because no provider is read and no
   * setter is called.
   */
  public static FindPassWordModel newFindPassWordModel(IRepositoryManager repositoryManager) {
    return new FindPassWordModel(repositoryManager);
  }
}
