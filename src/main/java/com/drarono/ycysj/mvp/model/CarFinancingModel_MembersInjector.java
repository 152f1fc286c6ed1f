/*
 * Fills the Gson and Application fields of an existing CarFinancingModel. The static setters write
 * the package-private fields directly, which relies on this class being in the same package as the
 * model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinancingModel_MembersInjector implements MembersInjector<CarFinancingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarFinancingModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * One provider call per field on each invocation. Repeating it replaces the current references,
   * including those nulled in onDestroy.
   */
  @Override
  public void injectMembers(CarFinancingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarFinancingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarFinancingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
