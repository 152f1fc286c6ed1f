/*
 * Sets the Gson and Application fields of an existing VersionListModel. injectMembers reads each
 * provider once per call and passes the values to the static setters, which
 * VersionListModel_Factory also calls right after it constructs the model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionListModel_MembersInjector implements MembersInjector<VersionListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VersionListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VersionListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VersionListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * model's package; there is no null check.
   */
  public static void injectMGson(VersionListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VersionListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
