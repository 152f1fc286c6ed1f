/*
 * Injects the Gson and Application fields into an existing CloseCoolectionModel. The constructor
 * or create stores one provider per field. injectMembers pulls a value from each and passes it to
 * a static setter that writes the field directly. This works because the model's fields are
 * package-private and this class sits in the same package.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseCoolectionModel_MembersInjector implements MembersInjector<CloseCoolectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CloseCoolectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CloseCoolectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CloseCoolectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CloseCoolectionModel instance) {
    // Each call draws fresh values from both providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CloseCoolectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CloseCoolectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
