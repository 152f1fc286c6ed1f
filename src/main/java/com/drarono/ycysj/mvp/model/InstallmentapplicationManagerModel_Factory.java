/*
 * Dagger factory for InstallmentapplicationManagerModel. get() constructs the model with a
 * repository manager taken from its provider. It then sets the Gson and Application fields through
 * the static setters of InstallmentapplicationManagerModel_MembersInjector. Every call makes a new
 * model and asks each provider again, so whether dependencies are shared is decided by the
 * providers given to create(). Constructor injection comes first and field injection second, which
 * is why the fields are null inside the constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentapplicationManagerModel_Factory
    implements Factory<InstallmentapplicationManagerModel> {
  /**
   * Providers rather than values, so resolution waits until a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentapplicationManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InstallmentapplicationManagerModel get() {
    // Uses the static provideInstance, so instance and static callers build the model the same
    // way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InstallmentapplicationManagerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before the two setter calls below can write its fields.
    InstallmentapplicationManagerModel instance =
        new InstallmentapplicationManagerModel(repositoryManagerProvider.get());
    InstallmentapplicationManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InstallmentapplicationManagerModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them; get() does the work.
   */
  public static InstallmentapplicationManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InstallmentapplicationManagerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds with constructor injection alone, so the Gson and Application fields stay null on this
   * instance.
   */
  public static InstallmentapplicationManagerModel newInstallmentapplicationManagerModel(
      IRepositoryManager repositoryManager) {
    return new InstallmentapplicationManagerModel(repositoryManager);
  }
}
