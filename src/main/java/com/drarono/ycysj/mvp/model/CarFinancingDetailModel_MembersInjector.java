/*
 * Injects Gson and Application into a CarFinancingDetailModel that has already been built. The
 * static setters assign the package-private fields directly, which is possible only because this
 * class is in the model's package.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinancingDetailModel_MembersInjector implements MembersInjector<CarFinancingDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarFinancingDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once per call. Calling it again replaces both references, even ones
   * cleared by onDestroy.
   */
  @Override
  public void injectMembers(CarFinancingDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarFinancingDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarFinancingDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
