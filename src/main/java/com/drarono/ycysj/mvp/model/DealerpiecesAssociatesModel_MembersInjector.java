/*
 * Fills the Gson and Application fields on an existing DealerpiecesAssociatesModel. The injector
 * instance reads two stored providers in injectMembers, and its static setters are also used by
 * the factory immediately after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesAssociatesModel_MembersInjector implements MembersInjector<DealerpiecesAssociatesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesAssociatesModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealerpiecesAssociatesModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealerpiecesAssociatesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call, Gson before Application, and replaces the
   * existing field contents.
   */
  @Override
  public void injectMembers(DealerpiecesAssociatesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment is possible because this class shares the model's package and the
   * field has package access.
   */
  public static void injectMGson(DealerpiecesAssociatesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealerpiecesAssociatesModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
