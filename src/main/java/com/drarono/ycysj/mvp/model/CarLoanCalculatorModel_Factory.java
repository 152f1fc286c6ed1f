/*
 * Creates CarLoanCalculatorModel instances for Dagger. A repository manager goes to the
 * constructor, and then Gson and Application are written into the fields through the static
 * setters of CarLoanCalculatorModel_MembersInjector. get() delegates to the static
 * provideInstance, so both paths use the same order of steps. newCarLoanCalculatorModel is the
 * constructor alone and returns a model whose two fields are still null.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarLoanCalculatorModel_Factory implements Factory<CarLoanCalculatorModel> {
  /**
   * This provider is queried once per built model, so the factory itself adds no sharing of the
   * manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarLoanCalculatorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarLoanCalculatorModel get() {
    // Each call produces a new model; any reuse across calls has to come from a scoped wrapper
    // around this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarLoanCalculatorModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CarLoanCalculatorModel instance = new CarLoanCalculatorModel(repositoryManagerProvider.get());
    // Field injection can only happen after the constructor returns, which is why these setter
    // calls follow it.
    CarLoanCalculatorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarLoanCalculatorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarLoanCalculatorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarLoanCalculatorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarLoanCalculatorModel newCarLoanCalculatorModel(
      IRepositoryManager repositoryManager) {
    return new CarLoanCalculatorModel(repositoryManager);
  }
}
