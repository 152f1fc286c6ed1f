/*
 * Sets the two injected fields of a RecordListModel, its Gson and its Application, from a pair of
 * Providers. A container obtains the injector through create and then calls injectMembers on a
 * model that is already constructed. The static injectMGson and injectMApplication methods let
 * other code set one field directly without holding an injector.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordListModel_MembersInjector implements MembersInjector<RecordListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both Providers are asked again on each call, so whether models share one Gson or Application
   * depends on how those Providers are scoped. Gson is assigned before Application.
   */
  @Override
  public void injectMembers(RecordListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is set by plain assignment with no null check, so a null from the Provider is stored
   * as is.
   */
  public static void injectMGson(RecordListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RecordListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
