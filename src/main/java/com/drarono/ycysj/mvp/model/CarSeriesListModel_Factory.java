/*
 * Creates CarSeriesListModel instances for Dagger from three providers. The model is constructed
 * with the repository manager, and its Gson and Application fields are then set through the static
 * setters of CarSeriesListModel_MembersInjector. Both get() and outside callers go through the
 * static provideInstance, which keeps construction and injection in one order.
 * newCarSeriesListModel returns the constructed model alone, with both fields null.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSeriesListModel_Factory implements Factory<CarSeriesListModel> {
  /**
   * get() is called on this provider for each new model, so any sharing of the manager depends on
   * how the provider is scoped.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarSeriesListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarSeriesListModel get() {
    // No instance is kept between calls: each call returns a newly built and injected model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarSeriesListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CarSeriesListModel instance = new CarSeriesListModel(repositoryManagerProvider.get());
    // The instance exists only once the constructor returns, so the field writes must come after
    // it, with Gson before Application.
    CarSeriesListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarSeriesListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarSeriesListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarSeriesListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarSeriesListModel newCarSeriesListModel(IRepositoryManager repositoryManager) {
    return new CarSeriesListModel(repositoryManager);
  }
}
