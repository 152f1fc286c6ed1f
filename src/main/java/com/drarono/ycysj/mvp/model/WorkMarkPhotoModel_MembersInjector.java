/*
 * Fills the Gson and Application fields of a WorkMarkPhotoModel that already exists. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter, and
 * WorkMarkPhotoModel_Factory calls those same static setters right after constructing a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkMarkPhotoModel_MembersInjector
    implements MembersInjector<WorkMarkPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkMarkPhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkMarkPhotoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkMarkPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkMarkPhotoModel instance) {
    // The providers are asked again on every call, so injecting the same model twice can replace
    // its fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkMarkPhotoModel instance, Gson mGson) {
    // The field is assigned directly, which needs it to be reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkMarkPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
