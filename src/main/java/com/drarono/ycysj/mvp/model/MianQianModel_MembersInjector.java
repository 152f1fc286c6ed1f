/*
 * Fills in the Gson and Application fields of an existing MianQianModel, either from the providers
 * it holds or from the values passed to the static helpers that MianQianModel_Factory calls after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MianQianModel_MembersInjector implements MembersInjector<MianQianModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MianQianModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MianQianModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MianQianModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MianQianModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to live in the model's
   * package.
   */
  public static void injectMGson(MianQianModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MianQianModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
