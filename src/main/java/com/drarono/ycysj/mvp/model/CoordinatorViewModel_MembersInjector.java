/*
 * Fills the two package-private injectable fields of CoordinatorViewModel after the object is
 * constructed. injectMembers pulls a value from each provider and hands it to the static setters.
 * The factory also calls those setters directly, with values it has already fetched.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoordinatorViewModel_MembersInjector implements MembersInjector<CoordinatorViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoordinatorViewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CoordinatorViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CoordinatorViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CoordinatorViewModel instance) {
    // Gson is assigned before Application. Neither setter checks for null, so a null supplied by a
    // provider is stored unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CoordinatorViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CoordinatorViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
