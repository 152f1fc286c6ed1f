/*
 * Sets Gson and Application on an OrderManagerModel that is already built. It assigns the
 * package-visible fields directly. injectMembers reads both stored providers each time it runs.
 * The static setters take resolved values and are what OrderManagerModel_Factory calls after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagerModel_MembersInjector implements MembersInjector<OrderManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are read anew on every call, so a second injection can replace both fields.
   */
  @Override
  public void injectMembers(OrderManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces any existing value; a null argument leaves mGson null.
   */
  public static void injectMGson(OrderManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
