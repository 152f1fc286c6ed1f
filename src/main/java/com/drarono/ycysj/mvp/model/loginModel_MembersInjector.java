/*
 * Writes the Gson and Application fields of an already-constructed loginModel. injectMembers draws
 * one value from each provider per call, and loginModel_Factory reuses these static setters after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class loginModel_MembersInjector implements MembersInjector<loginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public loginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<loginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new loginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(loginModel instance) {
    // Providers are consulted on every call, so injecting twice can replace existing field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(loginModel instance, Gson mGson) {
    // The field is assigned directly, which depends on its package-level visibility in this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(loginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
