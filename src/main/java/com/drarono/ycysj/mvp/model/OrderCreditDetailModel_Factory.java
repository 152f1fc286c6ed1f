/*
 * Supplies OrderCreditDetailModel objects. It builds each one with the repository manager and then
 * sets its Gson and Application fields via OrderCreditDetailModel_MembersInjector. The providers
 * are held from construction and queried once per field every time an instance is produced.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreditDetailModel_Factory implements Factory<OrderCreditDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCreditDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderCreditDetailModel get() {
    // Shares the static builder, so instances made through get() and through provideInstance are
    // set up identically.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderCreditDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor sees only the repository manager, and the injected fields are filled after
    // it returns.
    OrderCreditDetailModel instance = new OrderCreditDetailModel(repositoryManagerProvider.get());
    OrderCreditDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderCreditDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderCreditDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderCreditDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without members injection, so mGson and mApplication are null on the returned model.
   */
  public static OrderCreditDetailModel newOrderCreditDetailModel(
      IRepositoryManager repositoryManager) {
    return new OrderCreditDetailModel(repositoryManager);
  }
}
