/*
 * Dagger factory for InstallmentProcessedListModel. get() constructs the model with a repository
 * manager from its provider. It then sets the Gson and Application fields through the static
 * setters of InstallmentProcessedListModel_MembersInjector. Every call builds a new model and asks
 * each provider again, so sharing depends only on the providers given to create(). The constructor
 * must run before the field setters.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentProcessedListModel_Factory
    implements Factory<InstallmentProcessedListModel> {
  /**
   * Kept as providers so that no dependency is resolved until a model is actually built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentProcessedListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InstallmentProcessedListModel get() {
    // Routes through the static provideInstance, so instance and static callers share one build
    // path.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InstallmentProcessedListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construct first; the two setter calls below need an existing object to write into.
    InstallmentProcessedListModel instance =
        new InstallmentProcessedListModel(repositoryManagerProvider.get());
    InstallmentProcessedListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InstallmentProcessedListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; resolution waits for get().
   */
  public static InstallmentProcessedListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InstallmentProcessedListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so Gson and Application stay null on a model made this way.
   */
  public static InstallmentProcessedListModel newInstallmentProcessedListModel(
      IRepositoryManager repositoryManager) {
    return new InstallmentProcessedListModel(repositoryManager);
  }
}
