/*
 * Sets the Gson and Application fields on an existing OrderInfoFinancinglistModel by writing to
 * its package-visible fields directly. injectMembers pulls both values from the stored providers
 * each time it is called. The static setters take values that are already resolved and are what
 * the factory calls once the constructor has returned.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoFinancinglistModel_MembersInjector
    implements MembersInjector<OrderInfoFinancinglistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderInfoFinancinglistModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderInfoFinancinglistModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderInfoFinancinglistModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are read on every call, so injecting the same model again can replace its
   * fields with different objects.
   */
  @Override
  public void injectMembers(OrderInfoFinancinglistModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever the field held; passing null clears it.
   */
  public static void injectMGson(OrderInfoFinancinglistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OrderInfoFinancinglistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
