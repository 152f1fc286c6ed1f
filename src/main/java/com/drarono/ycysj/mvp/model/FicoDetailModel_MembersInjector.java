/*
 * Sets the Gson and Application fields of an already built FicoDetailModel.
 * FicoDetailModel_Factory uses the same static setters right after it calls the constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FicoDetailModel_MembersInjector implements MembersInjector<FicoDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FicoDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FicoDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FicoDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call, Gson before Application, and writes them straight
   * into the package-visible fields of the given instance.
   */
  @Override
  public void injectMembers(FicoDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FicoDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FicoDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
