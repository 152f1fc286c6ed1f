/*
 * Creates PhoneCollectionModel instances for Dagger. get() delegates to provideInstance, which
 * first calls the constructor with the repository manager from its provider. It then fills the
 * Gson and Application fields through PhoneCollectionModel_MembersInjector's static setters.
 * Providers are kept from construction and read again on every get(), so each call builds and
 * returns a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCollectionModel_Factory implements Factory<PhoneCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneCollectionModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PhoneCollectionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager has to be resolved first because it is the only constructor argument;
    // the field setters that follow need the constructed instance.
    PhoneCollectionModel instance = new PhoneCollectionModel(repositoryManagerProvider.get());
    PhoneCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Once both setters run, the model is fully injected, and its onDestroy later clears these
    // same two fields.
    PhoneCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolution waits until get() is called.
   */
  public static PhoneCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a model from a repository manager that is already resolved and skips field
   * injection, so this method leaves mGson and mApplication unset.
   */
  public static PhoneCollectionModel newPhoneCollectionModel(IRepositoryManager repositoryManager) {
    return new PhoneCollectionModel(repositoryManager);
  }
}
