/*
 * Writes the Gson and Application fields of a CarChooseModel that is already built. The injector
 * holds two providers. injectMembers pulls one value from each and stores it through the static
 * helpers. CarChooseModel_Factory also calls those helpers directly right after the constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarChooseModel_MembersInjector implements MembersInjector<CarChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarChooseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarChooseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarChooseModel instance) {
    // Both providers are queried on every call, so their scoping decides whether models share one
    // Gson or one Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
