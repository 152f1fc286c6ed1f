/*
 * Sets the two injected fields of a DealerpiecesModel. injectMembers does this with the providers
 * it stores, while the static helpers take values the caller already has, as the factory does. The
 * writes go straight to package-private fields, so this class has to be in the model's package.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesModel_MembersInjector implements MembersInjector<DealerpiecesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealerpiecesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DealerpiecesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call and overwrites whatever values the fields held before.
   */
  @Override
  public void injectMembers(DealerpiecesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DealerpiecesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealerpiecesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
