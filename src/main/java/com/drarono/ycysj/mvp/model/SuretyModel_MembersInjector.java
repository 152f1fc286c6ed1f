/*
 * Fills the Gson and Application fields of an existing SuretyModel. injectMembers pulls one value
 * per provider and forwards each to a static setter. SuretyModel_Factory calls the same setters
 * after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuretyModel_MembersInjector implements MembersInjector<SuretyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuretyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SuretyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SuretyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SuretyModel instance) {
    // Each call asks both providers again, so injecting two instances fetches two pairs of values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SuretyModel instance, Gson mGson) {
    // Direct field write, possible because mGson is package-private and this class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SuretyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
