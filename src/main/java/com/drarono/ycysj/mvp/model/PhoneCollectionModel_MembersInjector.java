/*
 * Fills the Gson and Application fields of a PhoneCollectionModel that already exists.
 * injectMembers reads each stored provider once per call and passes the values to the two static
 * setters. The factory calls those same setters right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCollectionModel_MembersInjector implements MembersInjector<PhoneCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneCollectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneCollectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhoneCollectionModel instance) {
    // The providers are asked again on every call, so injecting the same model twice can replace
    // both fields with new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment to the package-private field with no null check, so a null value clears it.
   */
  public static void injectMGson(PhoneCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhoneCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
