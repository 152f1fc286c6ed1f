/*
 * Sets the package-private mGson and mApplication fields of a NewMessageModel. It takes values
 * from its own providers in injectMembers, or plain values in the static setters that the factory
 * reuses.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMessageModel_MembersInjector implements MembersInjector<NewMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMessageModel instance) {
    // Gson is assigned before Application, with one provider call each per injection and no null
    // check on the results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
