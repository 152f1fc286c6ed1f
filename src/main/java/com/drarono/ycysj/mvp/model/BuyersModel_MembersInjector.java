package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the Gson and Application fields of a BuyersModel that is already built. The injector
 * holds two providers. injectMembers pulls one value from each and stores it through the static
 * helpers. BuyersModel_Factory also calls those helpers directly after the constructor.
 */
public final class BuyersModel_MembersInjector implements MembersInjector<BuyersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuyersModel instance) {
    // Both providers are queried on every call, so their scoping decides whether models share one
    // Gson or one Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BuyersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuyersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
