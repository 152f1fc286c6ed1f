/*
 * Creates CoordinatorViewModel objects for the dependency graph. get() passes the three stored
 * providers to provideInstance, which builds the model from a repository manager and then assigns
 * its Gson and Application fields through CoordinatorViewModel_MembersInjector. Construction has
 * to come first, because field assignment needs an existing instance.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoordinatorViewModel_Factory implements Factory<CoordinatorViewModel> {
  /**
   * Supplies the constructor argument; the other two providers feed field injection only.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoordinatorViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CoordinatorViewModel get() {
    // Nothing is cached here, so every call constructs and injects a fresh model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CoordinatorViewModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CoordinatorViewModel instance =
        new CoordinatorViewModel(repositoryManagerProvider.get());
    CoordinatorViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CoordinatorViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CoordinatorViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CoordinatorViewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so the returned model's Gson and Application fields stay null until
   * they are injected separately.
   */
  public static CoordinatorViewModel newCoordinatorViewModel(
      IRepositoryManager repositoryManager) {
    return new CoordinatorViewModel(repositoryManager);
  }
}
