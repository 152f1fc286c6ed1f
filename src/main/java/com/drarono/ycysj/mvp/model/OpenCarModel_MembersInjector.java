/*
 * Populates the Gson and Application fields of an OpenCarModel, through stored providers in
 * injectMembers or through the static setters used by the factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenCarModel_MembersInjector implements MembersInjector<OpenCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenCarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OpenCarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OpenCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OpenCarModel instance) {
    // Order is Gson then Application, with a fresh provider read for each, and null results stored
    // without complaint.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OpenCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OpenCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
