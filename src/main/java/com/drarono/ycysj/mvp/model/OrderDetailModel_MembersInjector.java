/*
 * Sets the Gson and Application fields on an OrderDetailModel that has already been constructed.
 * It writes straight to the package-visible fields. injectMembers takes both values from the
 * stored providers at the moment it runs. The static setters accept resolved values and are what
 * OrderDetailModel_Factory calls after constructing a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers again, so repeated injection can swap in different objects.
   */
  @Override
  public void injectMembers(OrderDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment that replaces any previous value; a null argument leaves the field null.
   */
  public static void injectMGson(OrderDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
