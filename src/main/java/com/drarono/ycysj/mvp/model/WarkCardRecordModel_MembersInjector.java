/*
 * Assigns the Gson and Application fields of an existing WarkCardRecordModel. The values come
 * either from the stored providers through injectMembers or are handed straight to the static
 * setters, which is how WarkCardRecordModel_Factory completes a freshly built model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarkCardRecordModel_MembersInjector
    implements MembersInjector<WarkCardRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WarkCardRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WarkCardRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WarkCardRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WarkCardRecordModel instance) {
    // Gson is fetched and assigned before Application; if a provider throws, any field after it
    // stays unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WarkCardRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WarkCardRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
