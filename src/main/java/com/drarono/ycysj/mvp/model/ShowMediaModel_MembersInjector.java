/*
 * Sets the Gson and Application fields of an already built ShowMediaModel from providers captured
 * at construction. The factory calls the static setters one by one after constructing, and
 * injectMembers performs both for an instance made elsewhere.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowMediaModel_MembersInjector implements MembersInjector<ShowMediaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowMediaModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShowMediaModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShowMediaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks the providers on every call, Gson first and Application second.
   */
  @Override
  public void injectMembers(ShowMediaModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which relies on this class sharing the model's
   * package.
   */
  public static void injectMGson(ShowMediaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Replaces any earlier Application reference held by the instance.
   */
  public static void injectMApplication(
      ShowMediaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
