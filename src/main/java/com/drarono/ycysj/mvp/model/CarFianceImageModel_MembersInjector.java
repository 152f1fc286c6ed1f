/*
 * Writes Gson and Application into an existing CarFianceImageModel from two providers. The static
 * setters assign package-private fields directly, which depends on this class sharing the model's
 * package.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFianceImageModel_MembersInjector implements MembersInjector<CarFianceImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFianceImageModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarFianceImageModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFianceImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation. Repeating it overwrites the current references,
   * including values nulled by onDestroy.
   */
  @Override
  public void injectMembers(CarFianceImageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarFianceImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarFianceImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
