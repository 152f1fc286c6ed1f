/*
 * Sets the two injected fields of a JzgStatusModel once it has been constructed, acting as
 * Dagger's MembersInjector for that class. JzgStatusModel_Factory calls the static inject helpers
 * directly, right after construction. injectMembers pulls one value from each stored provider per
 * call.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzgStatusModel_MembersInjector implements MembersInjector<JzgStatusModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JzgStatusModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JzgStatusModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new JzgStatusModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JzgStatusModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(JzgStatusModel instance, Gson mGson) {
    // Plain field write with no null check, so a later call overwrites any earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(JzgStatusModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
