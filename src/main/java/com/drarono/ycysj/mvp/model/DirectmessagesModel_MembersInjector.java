/*
 * Fills the Gson and Application fields of a DirectmessagesModel. It does this either by reading
 * the providers it holds in injectMembers or through static setters that take ready values, which
 * the factory uses after construction. Because the fields are package-private, this class has to
 * sit in the same package.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectmessagesModel_MembersInjector
    implements MembersInjector<DirectmessagesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DirectmessagesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DirectmessagesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DirectmessagesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers again and overwrites the fields, so injecting twice replaces
   * the earlier values.
   */
  @Override
  public void injectMembers(DirectmessagesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DirectmessagesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DirectmessagesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
