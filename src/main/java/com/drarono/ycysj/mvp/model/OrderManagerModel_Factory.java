/*
 * Produces OrderManagerModel objects for Dagger. get() resolves the repository manager to
 * construct the model. It then calls OrderManagerModel_MembersInjector to set mGson and
 * mApplication, in that order. Each call builds a new model with dependencies read fresh, because
 * the factory keeps no instance. Holding a single model per activity depends on whatever scoping
 * wraps this factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderManagerModel_Factory implements Factory<OrderManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderManagerModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The setters write into the newly built object, so the constructor must run first. Being
   * static, this can assemble a model from any providers without a factory.
   */
  public static OrderManagerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    OrderManagerModel instance = new OrderManagerModel(repositoryManagerProvider.get());
    OrderManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the three providers; they are not read until get().
   */
  public static OrderManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderManagerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the model's injected fields stay null until something sets them.
   */
  public static OrderManagerModel newOrderManagerModel(IRepositoryManager repositoryManager) {
    return new OrderManagerModel(repositoryManager);
  }
}
