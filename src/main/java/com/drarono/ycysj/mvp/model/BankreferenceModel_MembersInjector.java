/*
 * Writes the Gson and Application fields of a BankreferenceModel that is already built. The
 * injector holds two providers. injectMembers pulls one value from each and stores it through the
 * static helpers. BankreferenceModel_Factory also calls those helpers directly, right after the
 * constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankreferenceModel_MembersInjector implements MembersInjector<BankreferenceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankreferenceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankreferenceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankreferenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BankreferenceModel instance) {
    // Both providers are queried on every call, so their scoping decides whether models share one
    // Gson or one Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BankreferenceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BankreferenceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
