/*
 * Sets the injected fields of an EvaluationonDetailModel. injectMembers reads the providers it
 * holds, while the static methods assign ready values, which is how the factory finishes a model
 * it has just constructed. The fields are package-private, so this class shares the model's
 * package.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationonDetailModel_MembersInjector
    implements MembersInjector<EvaluationonDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluationonDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EvaluationonDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EvaluationonDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers again and overwrites the fields, so earlier values are
   * replaced.
   */
  @Override
  public void injectMembers(EvaluationonDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EvaluationonDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EvaluationonDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
