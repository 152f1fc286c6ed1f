/*
 * Fills the Gson and Application fields of a ClaimedCollectionModel from two providers given to
 * the constructor or to create. injectMembers takes one value from each provider and hands it to
 * the static setters, which assign the field directly. The setters are public, so factory code can
 * call them on a model it has just built.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimedCollectionModel_MembersInjector implements MembersInjector<ClaimedCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClaimedCollectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClaimedCollectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClaimedCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClaimedCollectionModel instance) {
    // Each call asks both providers again; this injector never keeps a value between calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClaimedCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClaimedCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
