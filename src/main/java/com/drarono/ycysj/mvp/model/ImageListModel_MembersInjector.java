/*
 * Sets mGson and mApplication on an ImageListModel that already exists. It uses either the
 * providers passed to create or the static setters, which ImageListModel_Factory calls after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageListModel_MembersInjector implements MembersInjector<ImageListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets Gson and then Application from the stored providers each time it runs and assigns them,
   * replacing any earlier values.
   */
  @Override
  public void injectMembers(ImageListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImageListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
