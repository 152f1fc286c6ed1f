/*
 * Members injector for MateModel that sets mGson and mApplication on an existing instance.
 * injectMembers draws one value from each held provider per call and hands it to the matching
 * public static helper. MateModel_Factory also calls those helpers directly after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MateModel_MembersInjector implements MembersInjector<MateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MateModel instance, Gson mGson) {
    // Direct assignment, so a null value is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
