/*
 * Sets the package-private Gson and Application fields of an OrderCreditDetailModel, taking values
 * from its providers or from arguments to the static setters.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreditDetailModel_MembersInjector implements MembersInjector<OrderCreditDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCreditDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderCreditDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderCreditDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderCreditDetailModel instance) {
    // Gson is injected before Application. Each provider is read once per call, and a null is
    // stored as given.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderCreditDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct field write that the factory also uses after constructing the model.
   */
  public static void injectMApplication(OrderCreditDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
