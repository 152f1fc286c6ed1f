/*
 * Writes the Gson and Application fields into an existing TongDunDetailModel. injectMembers asks
 * each stored provider for a value and hands it to a static setter. The factory calls those
 * setters directly after building a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TongDunDetailModel_MembersInjector
    implements MembersInjector<TongDunDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TongDunDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TongDunDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TongDunDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TongDunDetailModel instance) {
    // Both providers are queried again on every call, so each injected instance gets freshly
    // fetched values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TongDunDetailModel instance, Gson mGson) {
    // Direct assignment to a package-private field, possible only from within the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TongDunDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
