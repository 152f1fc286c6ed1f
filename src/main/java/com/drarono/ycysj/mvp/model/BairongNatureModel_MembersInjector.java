/*
 * Sets the Gson and Application fields of a BairongNatureModel that already exists. The injector
 * is built with two providers, either directly or through create. injectMembers then asks each
 * provider for one value and stores it through the static helpers, which other code can also call
 * directly with a ready value.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BairongNatureModel_MembersInjector implements MembersInjector<BairongNatureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BairongNatureModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BairongNatureModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BairongNatureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BairongNatureModel instance) {
    // Gson is written before Application. Both providers are asked again on every call, so their
    // scoping decides whether instances share one value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BairongNatureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BairongNatureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
