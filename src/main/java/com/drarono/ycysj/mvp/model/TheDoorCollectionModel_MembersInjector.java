/*
 * Sets the Gson and Application fields of an existing TheDoorCollectionModel. injectMembers takes
 * one value from each provider and passes it to the matching static setter. The factory uses the
 * same setters right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheDoorCollectionModel_MembersInjector
    implements MembersInjector<TheDoorCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TheDoorCollectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TheDoorCollectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TheDoorCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TheDoorCollectionModel instance) {
    // Values are fetched per call in the order Gson, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TheDoorCollectionModel instance, Gson mGson) {
    // Assigns the package-private field directly, which requires this class to stay in the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TheDoorCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
