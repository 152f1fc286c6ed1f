/*
 * Injects Gson and Application into the package-visible fields of a CarModelModel. injectMembers
 * pulls one value from each provider and passes it to the static setters. The model's factory
 * reuses those same setters right after construction, so field injection behaves the same through
 * either path.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelModel_MembersInjector implements MembersInjector<CarModelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarModelModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarModelModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarModelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarModelModel instance) {
    // Both providers are queried on each call, so injecting twice can leave different objects in
    // the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored as given, without any null check.
   */
  public static void injectMGson(CarModelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarModelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
