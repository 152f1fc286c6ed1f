/*
 * Builds OrderInfoFinancinglistModel objects for Dagger. get() resolves the repository manager for
 * the constructor. It then hands the new object to OrderInfoFinancinglistModel_MembersInjector to
 * set Gson and then Application. No instance is held between calls, so every get() yields a
 * distinct model and reads each provider again. Keeping one model per fragment is therefore up to
 * the surrounding component, not this class.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoFinancinglistModel_Factory
    implements Factory<OrderInfoFinancinglistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderInfoFinancinglistModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderInfoFinancinglistModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object must exist before its fields can be written, hence constructor first, then the two
   * setters. The static form lets callers build a fully injected model straight from providers.
   */
  public static OrderInfoFinancinglistModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    OrderInfoFinancinglistModel instance =
        new OrderInfoFinancinglistModel(repositoryManagerProvider.get());
    OrderInfoFinancinglistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderInfoFinancinglistModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers only; resolution is deferred until get() is called.
   */
  public static OrderInfoFinancinglistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderInfoFinancinglistModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication remain null unless injected afterwards.
   */
  public static OrderInfoFinancinglistModel newOrderInfoFinancinglistModel(
      IRepositoryManager repositoryManager) {
    return new OrderInfoFinancinglistModel(repositoryManager);
  }
}
