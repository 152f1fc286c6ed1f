/*
 * Dagger members injector that fills settingModel's mGson and mApplication fields from providers.
 * Its static setters are also called directly by settingModel_Factory after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class settingModel_MembersInjector implements MembersInjector<settingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public settingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<settingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new settingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(settingModel instance) {
    // Each injection calls the provider's get() again, so the values come from the providers at
    // this moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(settingModel instance, Gson mGson) {
    // Writes the field directly, so it compiles only while mGson stays accessible from this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(settingModel instance, Application mApplication) {
    // Like mGson, this needs mApplication to be visible from this package.
    instance.mApplication = mApplication;
  }
}
