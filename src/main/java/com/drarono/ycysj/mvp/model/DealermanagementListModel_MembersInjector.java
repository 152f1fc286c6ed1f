/*
 * Sets the Gson and Application fields on an already constructed DealermanagementListModel. An
 * instance holds two providers and fills both fields in injectMembers, while the static setters
 * let the factory assign values it has already fetched.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealermanagementListModel_MembersInjector implements MembersInjector<DealermanagementListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealermanagementListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealermanagementListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealermanagementListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls one fresh value from each provider, Gson before Application, and overwrites
   * whatever the fields held.
   */
  @Override
  public void injectMembers(DealermanagementListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct assignment compiles because this class shares the model's package and the field has
   * package access.
   */
  public static void injectMGson(DealermanagementListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealermanagementListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
