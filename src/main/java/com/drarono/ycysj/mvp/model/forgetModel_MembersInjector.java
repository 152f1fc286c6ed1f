/*
 * Sets the Gson and Application fields on an existing forgetModel. injectMembers pulls one value
 * from each provider per call, and forgetModel_Factory calls the same static setters right after
 * it constructs a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class forgetModel_MembersInjector implements MembersInjector<forgetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public forgetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<forgetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new forgetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(forgetModel instance) {
    // Each invocation queries the providers again, so a second call can swap in different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(forgetModel instance, Gson mGson) {
    // This is a direct field write, possible because the field has package access and this class
    // shares the package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(forgetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
