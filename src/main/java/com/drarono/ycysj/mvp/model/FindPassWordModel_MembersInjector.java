/*
 * Writes Gson and Application into an existing FindPassWordModel. Both can be set at once through
 * injectMembers, or one at a time through the static setters, which FindPassWordModel_Factory also
 * calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPassWordModel_MembersInjector implements MembersInjector<FindPassWordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindPassWordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindPassWordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindPassWordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a value from each stored provider on every call and assigns it, Gson first. A model
   * injected twice gets whatever the providers return the second time.
   */
  @Override
  public void injectMembers(FindPassWordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindPassWordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindPassWordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
