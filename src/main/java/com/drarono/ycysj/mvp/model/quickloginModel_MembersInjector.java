/*
 * Fills the Gson and Application fields of an existing quickloginModel. injectMembers takes one
 * value from each provider per call, and quickloginModel_Factory invokes the same static setters
 * after constructing a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class quickloginModel_MembersInjector implements MembersInjector<quickloginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public quickloginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<quickloginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new quickloginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(quickloginModel instance) {
    // A repeated call fetches new provider values and overwrites the fields set earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(quickloginModel instance, Gson mGson) {
    // This assigns the package-private field directly, which works because both classes share this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(quickloginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
