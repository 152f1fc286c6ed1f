/*
 * Builds RemitApplyActivityModel instances for a Dagger graph in two stages. The constructor
 * receives an IRepositoryManager, and then Gson and Application are filled in through the static
 * setters of RemitApplyActivityModel_MembersInjector. get hands the stored Providers to
 * provideInstance, and create wraps three Providers into a factory. newRemitApplyActivityModel
 * builds a model with no field injection at all.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemitApplyActivityModel_Factory implements Factory<RemitApplyActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public RemitApplyActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RemitApplyActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model is constructed first and its fields are injected afterwards, because field injection
   * needs a live instance. Each Provider is queried once per call, so every call returns a new
   * model.
   */
  public static RemitApplyActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    RemitApplyActivityModel instance = new RemitApplyActivityModel(repositoryManagerProvider.get());
    RemitApplyActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RemitApplyActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RemitApplyActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RemitApplyActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay null on this path. A caller who uses it must set them itself, for
   * example through the injector's static methods.
   */
  public static RemitApplyActivityModel newRemitApplyActivityModel(
      IRepositoryManager repositoryManager) {
    return new RemitApplyActivityModel(repositoryManager);
  }
}
