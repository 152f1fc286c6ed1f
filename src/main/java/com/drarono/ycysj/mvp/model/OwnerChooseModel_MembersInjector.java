/*
 * Sets the Gson and Application fields on an OwnerChooseModel that already exists. injectMembers
 * resolves each provider once per call and hands the values to the static setters. The factory
 * also calls those setters directly after it builds a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerChooseModel_MembersInjector implements MembersInjector<OwnerChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OwnerChooseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OwnerChooseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OwnerChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OwnerChooseModel instance) {
    // Providers are read on each call, so repeated injection can swap in new instances when the
    // providers return different ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field as given; a null argument leaves the field null.
   */
  public static void injectMGson(OwnerChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OwnerChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
