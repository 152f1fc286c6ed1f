/*
 * Builds OrderCreditModel objects for Dagger. On each get(), the repository manager provider feeds
 * the constructor, and then the Gson and Application providers fill the two injected fields
 * through OrderCreditModel_MembersInjector. The factory keeps no instance, so every call creates a
 * new model and reads each provider again. Any sharing of one model across a scope has to come
 * from whatever wraps this factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreditModel_Factory implements Factory<OrderCreditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCreditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderCreditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction has to happen first because field injection needs an existing object. The fields
   * are then set in a fixed order, Gson before Application. Being static, this can be called with
   * any three providers without a factory object.
   */
  public static OrderCreditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    OrderCreditModel instance = new OrderCreditModel(repositoryManagerProvider.get());
    OrderCreditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderCreditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is read until get() runs.
   */
  public static OrderCreditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderCreditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model keeps mGson and mApplication null until
   * something injects them.
   */
  public static OrderCreditModel newOrderCreditModel(IRepositoryManager repositoryManager) {
    return new OrderCreditModel(repositoryManager);
  }
}
