/*
 * Fills the two field-injected dependencies of a VersionInfoModel that already exists: a Gson
 * instance and the Application, each taken from a Dagger provider. injectMembers pulls one value
 * from each provider per call and passes it to the static setters, which other code can also call
 * directly when it already holds the values.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionInfoModel_MembersInjector implements MembersInjector<VersionInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VersionInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VersionInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each call asks the providers again, so whether the same
   * objects come back depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(VersionInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VersionInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VersionInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
