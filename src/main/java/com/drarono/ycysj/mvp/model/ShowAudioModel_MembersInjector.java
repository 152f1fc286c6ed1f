/*
 * Sets the Gson and Application fields of an existing ShowAudioModel from providers held since
 * construction. ShowAudioModel_Factory uses the static setters after building a model, and
 * injectMembers applies both to an instance created elsewhere.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowAudioModel_MembersInjector implements MembersInjector<ShowAudioModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowAudioModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShowAudioModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShowAudioModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider on every call and writes Gson before Application.
   */
  @Override
  public void injectMembers(ShowAudioModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only compiles because this class is in the
   * model's package.
   */
  public static void injectMGson(ShowAudioModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any current value, so calling it after onDestroy fills the field again.
   */
  public static void injectMApplication(ShowAudioModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
