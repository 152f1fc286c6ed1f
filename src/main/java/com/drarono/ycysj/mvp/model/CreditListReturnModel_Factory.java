/*
 * Creates CreditListReturnModel objects for the dependency graph. get() hands the stored providers
 * to provideInstance, which builds the model from a repository manager and then assigns Gson and
 * Application through CreditListReturnModel_MembersInjector. The constructor must run before those
 * assignments, since they write into the new instance.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditListReturnModel_Factory implements Factory<CreditListReturnModel> {
  /**
   * Supplies the constructor argument; the other two providers serve field injection only.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditListReturnModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreditListReturnModel get() {
    // No caching happens in this factory, so every get() yields a freshly constructed and injected
    // model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CreditListReturnModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CreditListReturnModel instance =
        new CreditListReturnModel(repositoryManagerProvider.get());
    CreditListReturnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreditListReturnModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreditListReturnModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreditListReturnModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the model's Gson and Application fields remain null until they are injected.
   */
  public static CreditListReturnModel newCreditListReturnModel(
      IRepositoryManager repositoryManager) {
    return new CreditListReturnModel(repositoryManager);
  }
}
