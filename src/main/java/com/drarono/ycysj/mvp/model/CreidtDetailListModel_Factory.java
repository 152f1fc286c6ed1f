/*
 * Creates CreidtDetailListModel objects for the dependency graph. get() hands the three providers
 * to provideInstance, which builds the model from a repository manager and then assigns Gson and
 * Application via CreidtDetailListModel_MembersInjector. The constructor has to run first, because
 * the field assignments need an instance to write into.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreidtDetailListModel_Factory implements Factory<CreidtDetailListModel> {
  /**
   * Supplies the constructor argument; the Gson and Application providers are used for field
   * injection only.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreidtDetailListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreidtDetailListModel get() {
    // No instance is cached, so each get() reads the providers again and returns a newly built
    // model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CreidtDetailListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CreidtDetailListModel instance = new CreidtDetailListModel(repositoryManagerProvider.get());
    CreidtDetailListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreidtDetailListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreidtDetailListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreidtDetailListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so the model's Gson and Application remain null until they are
   * injected.
   */
  public static CreidtDetailListModel newCreidtDetailListModel(
      IRepositoryManager repositoryManager) {
    return new CreidtDetailListModel(repositoryManager);
  }
}
