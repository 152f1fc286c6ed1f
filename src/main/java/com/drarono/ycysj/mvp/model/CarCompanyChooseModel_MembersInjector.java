/*
 * Writes the Gson and Application fields of a CarCompanyChooseModel that is already built. The
 * injector holds two providers. injectMembers pulls one value from each and stores it through the
 * static helpers. CarCompanyChooseModel_Factory also calls those helpers directly right after
 * running the constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCompanyChooseModel_MembersInjector implements MembersInjector<CarCompanyChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCompanyChooseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarCompanyChooseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarCompanyChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarCompanyChooseModel instance) {
    // Both providers are queried on every call, so their scoping decides whether models share one
    // Gson or one Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarCompanyChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarCompanyChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
