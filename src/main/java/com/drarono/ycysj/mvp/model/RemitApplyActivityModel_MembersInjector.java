/*
 * Fills the Gson and Application fields of a RemitApplyActivityModel from two Providers. create
 * returns an injector holding the Providers, and injectMembers pulls one value from each and
 * assigns it. The static setters are the same ones that RemitApplyActivityModel_Factory calls
 * after running the constructor, so constructor injection and field injection follow one path.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemitApplyActivityModel_MembersInjector implements MembersInjector<RemitApplyActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RemitApplyActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RemitApplyActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RemitApplyActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Call this only on an instance that already exists. Each call takes fresh values from the
   * Providers, Gson first and then Application.
   */
  @Override
  public void injectMembers(RemitApplyActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RemitApplyActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This is a direct assignment, so it overwrites whatever the field held before, including a
   * value cleared by onDestroy.
   */
  public static void injectMApplication(
      RemitApplyActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
