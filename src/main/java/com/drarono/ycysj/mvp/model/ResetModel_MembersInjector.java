/*
 * Fills the Gson and Application fields of a ResetModel from two Providers. create builds an
 * injector that keeps both Providers, and injectMembers draws from each and assigns the result.
 * ResetModel_Factory calls the static setters directly after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetModel_MembersInjector implements MembersInjector<ResetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ResetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The target must already be constructed. Gson is set first and Application second, and each
   * call takes fresh values from the Providers.
   */
  @Override
  public void injectMembers(ResetModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ResetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A plain field write with no null check, so whatever the Provider yields is stored.
   */
  public static void injectMApplication(
      ResetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
