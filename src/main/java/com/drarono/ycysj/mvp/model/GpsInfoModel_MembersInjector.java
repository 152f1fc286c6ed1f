/*
 * Fills mGson and mApplication of a GpsInfoModel that already exists, using the providers given to
 * create. The static setters let GpsInfoModel_Factory set each field right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsInfoModel_MembersInjector implements MembersInjector<GpsInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GpsInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GpsInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GpsInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads Gson and then Application from the providers on each call and assigns both, overwriting
   * any values the instance held.
   */
  @Override
  public void injectMembers(GpsInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GpsInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GpsInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
