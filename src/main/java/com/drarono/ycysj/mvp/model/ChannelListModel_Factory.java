/*
 * Builds ChannelListModel objects for Dagger. Each get() call constructs a model from the
 * repository-manager provider. It then sets mGson and mApplication through
 * ChannelListModel_MembersInjector's static setters, so field injection always comes after the
 * constructor. create wraps the three providers in a factory, and newChannelListModel builds a
 * bare model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListModel_Factory implements Factory<ChannelListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChannelListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChannelListModel get() {
    // Nothing is cached. Each call returns a new ChannelListModel and calls get() on each of the
    // three providers once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChannelListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before its package-private fields can be assigned, so construction
    // comes before both setter calls.
    ChannelListModel instance = new ChannelListModel(repositoryManagerProvider.get());
    ChannelListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChannelListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChannelListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChannelListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null until they are set elsewhere.
   */
  public static ChannelListModel newChannelListModel(IRepositoryManager repositoryManager) {
    return new ChannelListModel(repositoryManager);
  }
}
