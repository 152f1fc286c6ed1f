/*
 * Sets the Gson and Application fields of a SecondCarEvaluationModel from two Providers. create
 * returns an injector that keeps both Providers, and each call to injectMembers takes a value from
 * each of them. SecondCarEvaluationModel_Factory calls the static setters directly after
 * construction, so both routes assign the fields the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCarEvaluationModel_MembersInjector implements MembersInjector<SecondCarEvaluationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecondCarEvaluationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SecondCarEvaluationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SecondCarEvaluationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Call this only on a model that already exists. Gson is assigned before Application, and
   * earlier values are overwritten.
   */
  @Override
  public void injectMembers(SecondCarEvaluationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SecondCarEvaluationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The field is written directly with no check, so a null from the Provider ends up in the field.
   */
  public static void injectMApplication(
      SecondCarEvaluationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
