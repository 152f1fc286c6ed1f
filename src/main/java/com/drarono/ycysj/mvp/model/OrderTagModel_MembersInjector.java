/*
 * Sets the Gson and Application fields on an OrderTagModel that has already been constructed,
 * assigning the package-visible fields directly. injectMembers reads both providers each time it
 * is called. The static setters take values that are already resolved and are used by
 * OrderTagModel_Factory after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTagModel_MembersInjector implements MembersInjector<OrderTagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderTagModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderTagModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderTagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls new values from both providers, so re-injection can replace the fields.
   */
  @Override
  public void injectMembers(OrderTagModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain overwrite of the field; passing null clears it.
   */
  public static void injectMGson(OrderTagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderTagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
