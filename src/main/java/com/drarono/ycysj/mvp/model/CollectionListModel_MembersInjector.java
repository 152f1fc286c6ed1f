/*
 * Injects Gson and Application into an existing CollectionListModel. The constructor or create
 * stores one provider per field. injectMembers draws a value from each and gives it to a public
 * static setter that assigns the field directly; CollectionListModel_Factory uses the same setters
 * after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionListModel_MembersInjector implements MembersInjector<CollectionListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectionListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectionListModel instance) {
    // Values are requested again on every call; this injector holds no cached Gson or Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectionListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectionListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
