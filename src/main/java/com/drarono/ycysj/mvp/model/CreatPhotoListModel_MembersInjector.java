/*
 * Sets the two injectable fields of CreatPhotoListModel once it has been constructed.
 * injectMembers fetches a value from each provider and routes it through the static setters. The
 * factory reuses those same setters with values it obtained itself.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatPhotoListModel_MembersInjector implements MembersInjector<CreatPhotoListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreatPhotoListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreatPhotoListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreatPhotoListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreatPhotoListModel instance) {
    // Gson goes in before Application. No null check is made, so whatever each provider returns is
    // stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreatPhotoListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreatPhotoListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
