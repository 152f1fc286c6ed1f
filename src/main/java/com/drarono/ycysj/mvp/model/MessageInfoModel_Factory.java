/*
 * Builds MessageInfoModel instances for Dagger. The constructor argument comes from one provider,
 * and the two field dependencies are then set through MessageInfoModel_MembersInjector. Each get()
 * asks every provider again and returns a new model, so whether instances are shared depends on
 * how the providers given to create are scoped.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageInfoModel_Factory implements Factory<MessageInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MessageInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must be constructed before field injection, and mGson and mApplication stay null
    // until the two inject calls below run.
    MessageInfoModel instance = new MessageInfoModel(repositoryManagerProvider.get());
    MessageInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers; it creates no model until get() is called.
   */
  public static MessageInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, leaving mGson and mApplication null for the
   * caller to set.
   */
  public static MessageInfoModel newMessageInfoModel(IRepositoryManager repositoryManager) {
    return new MessageInfoModel(repositoryManager);
  }
}
