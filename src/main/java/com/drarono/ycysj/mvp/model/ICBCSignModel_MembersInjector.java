/*
 * Assigns Gson and Application to an existing ICBCSignModel, either from the providers it was
 * created with or through the static setters. ICBCSignModel_Factory calls those setters straight
 * after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ICBCSignModel_MembersInjector implements MembersInjector<ICBCSignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ICBCSignModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ICBCSignModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ICBCSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers again, Gson first, and overwrites the two fields of the given
   * instance.
   */
  @Override
  public void injectMembers(ICBCSignModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ICBCSignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ICBCSignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
