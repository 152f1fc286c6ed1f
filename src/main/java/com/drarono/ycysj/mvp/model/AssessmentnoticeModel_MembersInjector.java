package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for AssessmentnoticeModel. Its static methods set the package-private fields
 * directly, which works because it is in the same package. injectMembers fetches both values from
 * the providers each time.
 */
public final class AssessmentnoticeModel_MembersInjector
    implements MembersInjector<AssessmentnoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssessmentnoticeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AssessmentnoticeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AssessmentnoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AssessmentnoticeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment; a null argument leaves the field null.
   */
  public static void injectMGson(AssessmentnoticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AssessmentnoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
