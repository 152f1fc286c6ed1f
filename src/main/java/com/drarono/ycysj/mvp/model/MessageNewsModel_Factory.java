/*
 * Dagger factory for MessageNewsModel. get() builds a new model from the repository-manager
 * provider and then sets its Gson and Application fields through MessageNewsModel_MembersInjector.
 * Every call draws fresh values from the three providers, so any reuse of instances comes from the
 * providers' own scoping.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageNewsModel_Factory implements Factory<MessageNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageNewsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageNewsModel get() {
    // Delegates to the static provideInstance so that both paths share the same construction
    // order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MessageNewsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be set, so construction comes first and the two
    // injections follow.
    MessageNewsModel instance = new MessageNewsModel(repositoryManagerProvider.get());
    MessageNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no model is built until get() runs.
   */
  public static MessageNewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageNewsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with just the constructor argument, so its Gson and Application fields remain
   * null.
   */
  public static MessageNewsModel newMessageNewsModel(IRepositoryManager repositoryManager) {
    return new MessageNewsModel(repositoryManager);
  }
}
