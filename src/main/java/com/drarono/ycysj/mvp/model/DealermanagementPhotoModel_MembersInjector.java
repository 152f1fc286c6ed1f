/*
 * Populates the Gson and Application fields of a DealermanagementPhotoModel that already exists.
 * injectMembers draws both values from the stored providers, and the static setters let the
 * factory assign values it fetched itself.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealermanagementPhotoModel_MembersInjector implements MembersInjector<DealermanagementPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealermanagementPhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealermanagementPhotoModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealermanagementPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each invocation asks each provider for one value, Gson then Application, and overwrites the
   * fields.
   */
  @Override
  public void injectMembers(DealermanagementPhotoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment reaches the package-access field because this injector lives in the model's
   * package.
   */
  public static void injectMGson(DealermanagementPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealermanagementPhotoModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
