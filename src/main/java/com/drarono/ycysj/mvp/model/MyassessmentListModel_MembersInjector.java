/*
 * Fills the Gson and Application fields of a MyassessmentListModel that already exists. It does
 * this either from stored providers through injectMembers, or directly through the static setters
 * that the factory also calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyassessmentListModel_MembersInjector implements MembersInjector<MyassessmentListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyassessmentListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyassessmentListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyassessmentListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyassessmentListModel instance) {
    // Gson is set before Application, and each call fetches a new value from its provider. Nothing
    // is checked for null, so a null from a provider ends up in the field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyassessmentListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyassessmentListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
