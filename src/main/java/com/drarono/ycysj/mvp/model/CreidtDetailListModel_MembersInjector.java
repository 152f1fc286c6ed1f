/*
 * Sets the two injectable fields of CreidtDetailListModel after construction. injectMembers pulls
 * a value from each provider and passes it to the static setters. The factory also calls those
 * setters directly, with values it has fetched itself.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreidtDetailListModel_MembersInjector implements MembersInjector<CreidtDetailListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreidtDetailListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreidtDetailListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreidtDetailListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreidtDetailListModel instance) {
    // Gson is assigned before Application. A null from either provider is stored without any
    // check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreidtDetailListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreidtDetailListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
