/*
 * Fills the two injectable fields of an existing ExcessBackModel, its Gson and its Application,
 * from the providers the injector holds.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcessBackModel_MembersInjector implements MembersInjector<ExcessBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExcessBackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExcessBackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExcessBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider at call time, Gson first and then Application, and stores the results
   * through the static setters. Whether a second call gets the same objects depends on the
   * providers passed to create.
   */
  @Override
  public void injectMembers(ExcessBackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExcessBackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExcessBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
