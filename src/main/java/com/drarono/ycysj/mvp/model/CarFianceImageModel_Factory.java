/*
 * Produces CarFianceImageModel objects by constructor injection followed by field injection. The
 * repository manager is passed to the constructor, and the Gson and Application values are then
 * written through the members injector. Every get() asks each stored provider again, so whether
 * instances are reused depends on those providers and not on this class.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarFianceImageModel_Factory implements Factory<CarFianceImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFianceImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarFianceImageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields can only be written once the instance exists, so during the constructor both
   * injected fields are still null.
   */
  public static CarFianceImageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CarFianceImageModel instance =
        new CarFianceImageModel(repositoryManagerProvider.get());
    CarFianceImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarFianceImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static CarFianceImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFianceImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so both injected fields of the result stay null.
   */
  public static CarFianceImageModel newCarFianceImageModel(IRepositoryManager repositoryManager) {
    return new CarFianceImageModel(repositoryManager);
  }
}
