/*
 * Sets the two injected fields of an existing PiccCreditManagerModel, pulling Gson and Application
 * from their providers. The factory also calls the static inject helpers right after construction,
 * so both paths assign the fields the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PiccCreditManagerModel_MembersInjector implements MembersInjector<PiccCreditManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PiccCreditManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PiccCreditManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PiccCreditManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PiccCreditManagerModel instance) {
    // Each call asks the providers again, so injecting twice replaces the fields with whatever
    // instances the providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * model's package; making the field private would break this.
   */
  public static void injectMGson(PiccCreditManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PiccCreditManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
