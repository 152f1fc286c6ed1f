/*
 * Fills the Gson and Application fields of an already constructed JzgBackModel through Dagger's
 * MembersInjector contract. injectMembers reads each stored provider once per call and hands the
 * value to a static helper. Those helpers are public, so other code can assign the same fields
 * without holding an injector.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzgBackModel_MembersInjector implements MembersInjector<JzgBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JzgBackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JzgBackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new JzgBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JzgBackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Gson is set before Application, and neither step checks for null, so a provider that yields
    // null leaves that field null.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(JzgBackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JzgBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
