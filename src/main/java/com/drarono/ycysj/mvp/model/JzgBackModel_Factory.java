/*
 * Dagger factory for JzgBackModel. get() constructs the model with a repository manager from its
 * provider. It then sets the Gson and Application fields through JzgBackModel_MembersInjector's
 * static setters. Every call creates a new model and asks each provider again, so any sharing
 * comes from the providers passed to create().
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JzgBackModel_Factory implements Factory<JzgBackModel> {
  /**
   * Held as providers so nothing is resolved before a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JzgBackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JzgBackModel get() {
    // Delegates to the static provideInstance, the single build path.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JzgBackModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the setters, which need an existing instance.
    JzgBackModel instance = new JzgBackModel(repositoryManagerProvider.get());
    JzgBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JzgBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none is called here.
   */
  public static JzgBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JzgBackModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the Gson and Application fields on this instance remain null.
   */
  public static JzgBackModel newJzgBackModel(IRepositoryManager repositoryManager) {
    return new JzgBackModel(repositoryManager);
  }
}
