/*
 * Injects Gson and Application into a MaintenanceRecordListModel after construction, implementing
 * Dagger's MembersInjector. The providers given to the constructor or to create are held for the
 * injector's lifetime and queried once each per injectMembers call. The public static helpers do
 * the actual field writes, both for this class and for MaintenanceRecordListModel_Factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceRecordListModel_MembersInjector implements MembersInjector<MaintenanceRecordListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceRecordListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenanceRecordListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaintenanceRecordListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaintenanceRecordListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenanceRecordListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaintenanceRecordListModel instance, Application mApplication) {
    // Overwrites whatever value was there, including with null.
    instance.mApplication = mApplication;
  }
}
