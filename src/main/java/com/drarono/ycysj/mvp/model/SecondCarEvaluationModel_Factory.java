/*
 * Produces SecondCarEvaluationModel instances for Dagger in two stages. First the constructor
 * takes an IRepositoryManager, and then Gson and Application are filled in through
 * SecondCarEvaluationModel_MembersInjector's static setters. get delegates to provideInstance with
 * the Providers captured by create. newSecondCarEvaluationModel offers a constructor-only route
 * that leaves both fields unset.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondCarEvaluationModel_Factory implements Factory<SecondCarEvaluationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SecondCarEvaluationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SecondCarEvaluationModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor has to run before the setters, since they write into the new object. Each
   * Provider is asked once per call, so each call gives a separate model with its own field values
   * as supplied.
   */
  public static SecondCarEvaluationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SecondCarEvaluationModel instance = new SecondCarEvaluationModel(repositoryManagerProvider.get());
    SecondCarEvaluationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecondCarEvaluationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SecondCarEvaluationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecondCarEvaluationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication until a caller injects them.
   */
  public static SecondCarEvaluationModel newSecondCarEvaluationModel(
      IRepositoryManager repositoryManager) {
    return new SecondCarEvaluationModel(repositoryManager);
  }
}
