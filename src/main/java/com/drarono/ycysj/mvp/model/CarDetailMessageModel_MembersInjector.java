/*
 * Fills the two injected fields of an already constructed CarDetailMessageModel from stored
 * providers. The static setters write the package-private fields directly, which works only
 * because this class is in the same package as the model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailMessageModel_MembersInjector implements MembersInjector<CarDetailMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarDetailMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarDetailMessageModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarDetailMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is asked once per call. A second call replaces both references, including any
   * that the model's onDestroy has cleared.
   */
  @Override
  public void injectMembers(CarDetailMessageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarDetailMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarDetailMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
