/*
 * Builds InstallmentDetailModel objects for Dagger. get() takes a repository manager from its
 * provider and constructs the model with it. It then fills the Gson and Application fields through
 * the static setters of InstallmentDetailModel_MembersInjector. Every get() creates a new model
 * and asks each provider again, so any sharing comes from the providers handed to create(). The
 * order is fixed: construction first, field setting second.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentDetailModel_Factory implements Factory<InstallmentDetailModel> {
  /**
   * Held as providers, so nothing is resolved until get() or provideInstance runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InstallmentDetailModel get() {
    // Delegates to the static provideInstance, so the same build path can also be called without a
    // factory object.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InstallmentDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run first, because the two setters below write into this instance.
    InstallmentDetailModel instance = new InstallmentDetailModel(repositoryManagerProvider.get());
    InstallmentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InstallmentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called at this point.
   */
  public static InstallmentDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InstallmentDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection only, so a model made here keeps null Gson and Application fields
   * until something sets them.
   */
  public static InstallmentDetailModel newInstallmentDetailModel(
      IRepositoryManager repositoryManager) {
    return new InstallmentDetailModel(repositoryManager);
  }
}
