/*
 * Fills the package-private mGson and mApplication fields of an existing CheckPersonListModel.
 * injectMembers reads one value from each provider and passes it to the static setters.
 * CheckPersonListModel_Factory also calls those setters directly.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPersonListModel_MembersInjector
    implements MembersInjector<CheckPersonListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckPersonListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckPersonListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CheckPersonListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckPersonListModel instance) {
    // Gson is set first, then Application. Repeated calls overwrite the fields with fresh provider
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field without any check, so null is stored as given.
   */
  public static void injectMGson(CheckPersonListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckPersonListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
