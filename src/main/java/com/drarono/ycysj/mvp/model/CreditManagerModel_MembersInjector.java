/*
 * Fills the two injectable fields of CreditManagerModel once it exists. injectMembers takes a
 * value from each provider and applies it through the static setters. The factory uses the same
 * setters with values it has already fetched.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditManagerModel_MembersInjector implements MembersInjector<CreditManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreditManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreditManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreditManagerModel instance) {
    // Gson is set first, then Application. Null values are stored unchanged, since no setter
    // checks for them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreditManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreditManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
