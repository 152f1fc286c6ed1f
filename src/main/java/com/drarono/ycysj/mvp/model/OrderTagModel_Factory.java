/*
 * Creates OrderTagModel objects for Dagger. get() uses the repository manager provider for the
 * constructor. It then passes the new object to OrderTagModel_MembersInjector to set Gson and then
 * Application. Nothing is cached, so each call returns a new model and reads every provider again.
 * Sharing one model across an activity relies on the scoping around this factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTagModel_Factory implements Factory<OrderTagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderTagModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderTagModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field setters can only run on an object that exists, so construction comes first. The static
   * form builds an injected model directly from providers.
   */
  public static OrderTagModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    OrderTagModel instance = new OrderTagModel(repositoryManagerProvider.get());
    OrderTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading any; they are resolved on each get().
   */
  public static OrderTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderTagModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor, leaving mGson and mApplication null.
   */
  public static OrderTagModel newOrderTagModel(IRepositoryManager repositoryManager) {
    return new OrderTagModel(repositoryManager);
  }
}
