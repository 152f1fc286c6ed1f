/*
 * Assigns the two injectable fields of CreditListReturnModel after it has been constructed.
 * injectMembers reads each provider and passes the values to the static setters. The factory calls
 * those setters directly, with values it has already fetched.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditListReturnModel_MembersInjector implements MembersInjector<CreditListReturnModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditListReturnModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreditListReturnModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreditListReturnModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreditListReturnModel instance) {
    // Gson is written before Application. The setters store whatever they receive, including null,
    // without checking it.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreditListReturnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreditListReturnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
