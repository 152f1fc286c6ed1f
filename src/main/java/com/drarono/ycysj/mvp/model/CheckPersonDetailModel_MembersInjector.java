/*
 * Sets the package-private mGson and mApplication fields on a CheckPersonDetailModel that already
 * exists. injectMembers pulls one value from each provider and passes it to the static setters.
 * CheckPersonDetailModel_Factory also calls those setters when it builds a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPersonDetailModel_MembersInjector
    implements MembersInjector<CheckPersonDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckPersonDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckPersonDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CheckPersonDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckPersonDetailModel instance) {
    // Gson comes before Application. Every call fetches fresh values, replacing whatever the
    // fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(CheckPersonDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckPersonDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
