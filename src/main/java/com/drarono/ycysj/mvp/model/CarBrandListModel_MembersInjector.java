/*
 * Writes the Gson and Application fields of a CarBrandListModel that is already built. The
 * injector holds two providers. injectMembers pulls one value from each and stores it through the
 * static helpers. CarBrandListModel_Factory also calls those helpers directly right after the
 * constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandListModel_MembersInjector implements MembersInjector<CarBrandListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarBrandListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarBrandListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarBrandListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarBrandListModel instance) {
    // Both providers are queried on every call, so their scoping decides whether models share one
    // Gson or one Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarBrandListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarBrandListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
