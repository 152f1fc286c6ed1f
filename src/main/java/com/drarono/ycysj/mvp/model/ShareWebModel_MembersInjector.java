/*
 * Sets the Gson and Application fields on an existing ShareWebModel from providers captured at
 * construction. ShareWebModel_Factory calls the static setters right after it constructs a model,
 * and injectMembers does both steps for an instance built elsewhere.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWebModel_MembersInjector implements MembersInjector<ShareWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider on every call, so repeated injection may replace earlier values; Gson is
   * set before Application.
   */
  @Override
  public void injectMembers(ShareWebModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * model's package.
   */
  public static void injectMGson(ShareWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Replaces any Application reference the instance held before, including one nulled by
   * onDestroy.
   */
  public static void injectMApplication(ShareWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
