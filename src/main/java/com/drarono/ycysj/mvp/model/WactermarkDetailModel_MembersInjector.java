/*
 * Performs field injection for WactermarkDetailModel. The instance method pulls a Gson and an
 * Application from its providers and assigns them, while the static setters let callers that
 * already hold the values, such as WactermarkDetailModel_Factory, assign them directly.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WactermarkDetailModel_MembersInjector
    implements MembersInjector<WactermarkDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WactermarkDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WactermarkDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WactermarkDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches from the providers again; calling it twice on the same model replaces both
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(WactermarkDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WactermarkDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WactermarkDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
