/*
 * Builds ElectronicContractListModel for dependency injection. get() reads the repository manager
 * to construct the model, then sets the Gson and Application fields through the static helpers of
 * ElectronicContractListModel_MembersInjector. The factory keeps no instance between calls, so
 * every get() returns a new model built from fresh provider reads.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectronicContractListModel_Factory
    implements Factory<ElectronicContractListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; reading them is left to provideInstance.
   */
  public ElectronicContractListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Goes through the static provideInstance, so the instance method and static callers assemble
   * the model in the same order.
   */
  @Override
  public ElectronicContractListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs before the fields are set, because field injection needs an existing
   * object; each provider is read exactly once per call.
   */
  public static ElectronicContractListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ElectronicContractListModel instance =
        new ElectronicContractListModel(repositoryManagerProvider.get());
    ElectronicContractListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElectronicContractListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Returns a new factory around the given providers without reading any of them.
   */
  public static ElectronicContractListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectronicContractListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the injected fields stay null unless they are set some
   * other way.
   */
  public static ElectronicContractListModel newElectronicContractListModel(
      IRepositoryManager repositoryManager) {
    return new ElectronicContractListModel(repositoryManager);
  }
}
