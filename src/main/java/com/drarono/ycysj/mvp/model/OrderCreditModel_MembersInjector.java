/*
 * Sets the Gson and Application fields on an OrderCreditModel that already exists. It assigns them
 * directly, which works because those fields have package access and this class sits in the same
 * package. injectMembers reads both providers when it is called. The static helpers take values
 * that are already resolved, and they are the path the factory uses right after the constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreditModel_MembersInjector implements MembersInjector<OrderCreditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCreditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderCreditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderCreditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads the providers fresh on every call, so injecting the same model twice may replace its
   * fields with different objects.
   */
  @Override
  public void injectMembers(OrderCreditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: any earlier value is overwritten, and passing null leaves the field null.
   */
  public static void injectMGson(OrderCreditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderCreditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
