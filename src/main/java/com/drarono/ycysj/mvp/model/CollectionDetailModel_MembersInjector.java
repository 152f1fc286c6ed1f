/*
 * Assigns the Gson and Application fields of a CollectionDetailModel that already exists.
 * injectMembers reads one value from each stored provider and passes it to a public static setter.
 * CollectionDetailModel_Factory calls those same setters directly after construction, so both
 * routes end in the same field writes.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailModel_MembersInjector implements MembersInjector<CollectionDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectionDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectionDetailModel instance) {
    // There is no null check: whatever a provider returns, null included, is written to the field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectionDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectionDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
