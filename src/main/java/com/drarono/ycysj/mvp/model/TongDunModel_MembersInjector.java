/*
 * Fills the Gson and Application fields of an existing TongDunModel. injectMembers takes one value
 * per provider and forwards it to a static setter, and TongDunModel_Factory reuses those setters
 * after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TongDunModel_MembersInjector implements MembersInjector<TongDunModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TongDunModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TongDunModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TongDunModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TongDunModel instance) {
    // Values are fetched at injection time, one provider call per field per instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TongDunModel instance, Gson mGson) {
    // Sets the package-private field directly, which ties this class to the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TongDunModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
