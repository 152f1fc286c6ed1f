/*
 * Sets the Gson and Application fields of an existing ShowVideoModel from providers captured at
 * construction. The factory uses the static setters after constructing, and injectMembers runs
 * both for an instance created elsewhere.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowVideoModel_MembersInjector implements MembersInjector<ShowVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShowVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShowVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider every time it is called and writes Gson before Application.
   */
  @Override
  public void injectMembers(ShowVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which relies on this class sharing the model's
   * package.
   */
  public static void injectMGson(ShowVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Replaces any previous Application reference on the instance.
   */
  public static void injectMApplication(
      ShowVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
