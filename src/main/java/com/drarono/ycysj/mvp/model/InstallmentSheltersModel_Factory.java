/*
 * Dagger factory for InstallmentSheltersModel. get() takes a repository manager from its provider
 * and constructs the model. It then fills the Gson and Application fields through
 * InstallmentSheltersModel_MembersInjector's static setters. Every call returns a new model and
 * asks each provider again, so any reuse comes from the providers passed to create().
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentSheltersModel_Factory implements Factory<InstallmentSheltersModel> {
  /**
   * Stored unresolved, so each build asks for the current value.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentSheltersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InstallmentSheltersModel get() {
    // Delegates to the static provideInstance, keeping one build path for both instance and static
    // use.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InstallmentSheltersModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before the setters below, which write into this object.
    InstallmentSheltersModel instance = new InstallmentSheltersModel(repositoryManagerProvider.get());
    InstallmentSheltersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InstallmentSheltersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is built or resolved yet.
   */
  public static InstallmentSheltersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InstallmentSheltersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only, so the Gson and Application fields remain null on the result.
   */
  public static InstallmentSheltersModel newInstallmentSheltersModel(
      IRepositoryManager repositoryManager) {
    return new InstallmentSheltersModel(repositoryManager);
  }
}
