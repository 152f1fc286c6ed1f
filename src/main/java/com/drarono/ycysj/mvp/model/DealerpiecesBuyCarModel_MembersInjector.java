/*
 * Sets the Gson and Application fields on an existing DealerpiecesBuyCarModel. injectMembers takes
 * both values from the held providers, and the static setters also serve the factory right after
 * it constructs a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesBuyCarModel_MembersInjector implements MembersInjector<DealerpiecesBuyCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesBuyCarModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealerpiecesBuyCarModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealerpiecesBuyCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, Gson first, and overwrites the current values.
   */
  @Override
  public void injectMembers(DealerpiecesBuyCarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment works because this injector shares the model's package and the field has
   * package access.
   */
  public static void injectMGson(DealerpiecesBuyCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealerpiecesBuyCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
