/*
 * Sets the Gson and Application fields on an already-built MianQianListModel. It can use its
 * stored providers through injectMembers, or take values directly through the static helpers that
 * MianQianListModel_Factory uses after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MianQianListModel_MembersInjector implements MembersInjector<MianQianListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MianQianListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MianQianListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MianQianListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MianQianListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must remain in the model's package.
   */
  public static void injectMGson(MianQianListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MianQianListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
