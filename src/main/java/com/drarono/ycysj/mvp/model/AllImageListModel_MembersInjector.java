package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for AllImageListModel. Its static methods assign the package-private fields
 * directly, which is possible because it shares the model's package. injectMembers reads both
 * providers on each call.
 */
public final class AllImageListModel_MembersInjector
    implements MembersInjector<AllImageListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllImageListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllImageListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllImageListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllImageListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment with no check; passing null leaves the field null.
   */
  public static void injectMGson(AllImageListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AllImageListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
