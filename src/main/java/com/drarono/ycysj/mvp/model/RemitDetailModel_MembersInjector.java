/*
 * Injects the Gson and Application fields of a RemitDetailModel from two Providers. An injector
 * made by create pulls one value from each Provider whenever injectMembers runs. The static
 * setters are also called directly by RemitDetailModel_Factory right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemitDetailModel_MembersInjector implements MembersInjector<RemitDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RemitDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RemitDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RemitDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance must already be constructed. Every call re-reads both Providers and overwrites
   * both fields.
   */
  @Override
  public void injectMembers(RemitDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes straight to the package-visible field, which is why the injector sits in the same
   * package as the model.
   */
  public static void injectMGson(RemitDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RemitDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
