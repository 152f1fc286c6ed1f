/*
 * Sets the Gson and Application fields of a StaginginformationModel that already exists.
 * injectMembers reads one value from each stored provider and hands it to the static setters. The
 * factory also calls those setters directly when it builds a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaginginformationModel_MembersInjector
    implements MembersInjector<StaginginformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StaginginformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StaginginformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StaginginformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StaginginformationModel instance) {
    // Providers are queried here, at injection time, so each injected instance triggers one get()
    // per field, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StaginginformationModel instance, Gson mGson) {
    // Writes the package-private field directly, which works only because this class sits in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      StaginginformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
