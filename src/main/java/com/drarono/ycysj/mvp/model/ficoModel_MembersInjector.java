/*
 * Assigns the Gson and Application fields of an existing ficoModel. injectMembers takes one value
 * from each provider per call, and ficoModel_Factory reuses the same static setters after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ficoModel_MembersInjector implements MembersInjector<ficoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ficoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ficoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ficoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ficoModel instance) {
    // The Gson is set before the Application. A repeated call overwrites whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ficoModel instance, Gson mGson) {
    // This writes the package-private field directly, which works because ficoModel sits in this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ficoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
