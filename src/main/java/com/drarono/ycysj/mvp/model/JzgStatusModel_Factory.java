/*
 * Creates JzgStatusModel objects for Dagger from three providers captured when the factory is
 * made. Every get goes through provideInstance, which builds the model around a repository
 * manager. It then sets the model's Gson and Application fields with
 * JzgStatusModel_MembersInjector's static helpers. newJzgStatusModel is the bare constructor path,
 * with no field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JzgStatusModel_Factory implements Factory<JzgStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JzgStatusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JzgStatusModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JzgStatusModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before the field helpers can write into it, so construction comes
    // first, then Gson, then Application.
    JzgStatusModel instance = new JzgStatusModel(repositoryManagerProvider.get());
    JzgStatusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JzgStatusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JzgStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JzgStatusModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null mGson and mApplication until something injects them.
   */
  public static JzgStatusModel newJzgStatusModel(IRepositoryManager repositoryManager) {
    return new JzgStatusModel(repositoryManager);
  }
}
