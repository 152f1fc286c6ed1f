/*
 * Sets the Gson and Application fields of an existing CarFinancingListModel from two providers.
 * The static setters write the package-private fields directly, which works because this class
 * shares the model's package.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinancingListModel_MembersInjector implements MembersInjector<CarFinancingListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarFinancingListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is queried once per call, and a later call overwrites whatever the fields hold,
   * including nulls left by onDestroy.
   */
  @Override
  public void injectMembers(CarFinancingListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarFinancingListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarFinancingListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
