/*
 * Assigns Gson and Application to an existing DealermanagementModel. injectMembers reads both
 * stored providers, and the static setters are also called by the factory right after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealermanagementModel_MembersInjector implements MembersInjector<DealermanagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealermanagementModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealermanagementModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealermanagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets one value per provider on each call, Gson first, replacing the current field values.
   */
  @Override
  public void injectMembers(DealermanagementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-access field directly, which works only because this class sits in the
   * model's package.
   */
  public static void injectMGson(DealermanagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealermanagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
