/*
 * Injects the Gson and Application fields of a WorkBenchModel that already exists. The instance
 * method uses its stored providers, and the static setters take the values directly, as
 * WorkBenchModel_Factory does after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkBenchModel_MembersInjector implements MembersInjector<WorkBenchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkBenchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkBenchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkBenchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * One provider lookup per field per call, Gson first; repeated calls overwrite the fields.
   */
  @Override
  public void injectMembers(WorkBenchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check; passing null here simply leaves the field null.
   */
  public static void injectMGson(WorkBenchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkBenchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
