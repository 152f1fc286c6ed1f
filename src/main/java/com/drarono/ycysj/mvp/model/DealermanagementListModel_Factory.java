/*
 * Builds DealermanagementListModel instances from three providers. The repository manager goes to
 * the constructor, then the Gson and Application values are set through the members injector's
 * static setters. get delegates to provideInstance, create wraps the providers in a new factory,
 * and newDealermanagementListModel builds a model without setting either field.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealermanagementListModel_Factory implements Factory<DealermanagementListModel> {
  /**
   * Feeds the constructor argument; the other two providers are used only for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealermanagementListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new model and asks every provider again.
   */
  @Override
  public DealermanagementListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealermanagementListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and field injection after it, so mGson and mApplication are still
    // null while the constructor body executes.
    DealermanagementListModel instance = new DealermanagementListModel(repositoryManagerProvider.get());
    DealermanagementListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealermanagementListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealermanagementListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealermanagementListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so both injected fields stay null until something else assigns
   * them.
   */
  public static DealermanagementListModel newDealermanagementListModel(
      IRepositoryManager repositoryManager) {
    return new DealermanagementListModel(repositoryManager);
  }
}
