/*
 * Fills the two injectable fields of a SecondCarEvaluationPhotoModel, its Gson and its
 * Application, from providers held since construction. Dagger calls injectMembers on an instance
 * that already exists, and the static inject methods can also be called one field at a time.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCarEvaluationPhotoModel_MembersInjector
    implements MembersInjector<SecondCarEvaluationPhotoModel> {
  /**
   * Each injectMembers call asks this provider again for the Gson to store.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecondCarEvaluationPhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SecondCarEvaluationPhotoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SecondCarEvaluationPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider on every call and writes the Gson field first, then the Application field.
   */
  @Override
  public void injectMembers(SecondCarEvaluationPhotoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the model's field must be visible from this package.
   */
  public static void injectMGson(SecondCarEvaluationPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites whatever Application reference the instance held before.
   */
  public static void injectMApplication(
      SecondCarEvaluationPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
