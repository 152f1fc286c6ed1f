/*
 * Sets the Gson and Application fields on an existing ClearCatchActivityModel. injectMembers draws
 * one value from each provider and routes it through the public static setters.
 * ClearCatchActivityModel_Factory calls the same setters right after it constructs a model, so
 * both paths assign the fields in the same order: Gson, then Application.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearCatchActivityModel_MembersInjector implements MembersInjector<ClearCatchActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClearCatchActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClearCatchActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClearCatchActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClearCatchActivityModel instance) {
    // Providers are asked again on every call; nothing is cached in this injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClearCatchActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClearCatchActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
