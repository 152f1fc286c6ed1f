/*
 * Dagger members injector that assigns Gson and Application to an existing
 * MaintenanceRecoreDetailModel. It retains the two providers, and on each injectMembers call takes
 * one value from each and passes it to a public static setter.
 * MaintenanceRecoreDetailModel_Factory uses the same setters right after building the model, so
 * both paths end in identical field writes.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceRecoreDetailModel_MembersInjector implements MembersInjector<MaintenanceRecoreDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceRecoreDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenanceRecoreDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaintenanceRecoreDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaintenanceRecoreDetailModel instance) {
    // Gson is assigned before Application, with no null checks on either value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenanceRecoreDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaintenanceRecoreDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
