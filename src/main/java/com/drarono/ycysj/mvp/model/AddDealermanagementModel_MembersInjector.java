/*
 * Writes Gson and Application into an existing AddDealermanagementModel. The static inject methods
 * assign the package-private fields directly, which works because this class is in the model's
 * package. injectMembers takes fresh values from both providers on each call.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDealermanagementModel_MembersInjector
    implements MembersInjector<AddDealermanagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDealermanagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddDealermanagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddDealermanagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddDealermanagementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment; a null argument leaves the field null.
   */
  public static void injectMGson(AddDealermanagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AddDealermanagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
