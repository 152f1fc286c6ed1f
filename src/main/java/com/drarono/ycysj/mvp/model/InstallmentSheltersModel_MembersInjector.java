/*
 * Writes the Gson and Application dependencies into an InstallmentSheltersModel's fields.
 * injectMembers resolves one value per provider and hands each to its static setter.
 * InstallmentSheltersModel_Factory calls the same setters directly after construction. Values are
 * assigned as given, with no null check.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentSheltersModel_MembersInjector
    implements MembersInjector<InstallmentSheltersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentSheltersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InstallmentSheltersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InstallmentSheltersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application. Calling this twice on one instance overwrites the first values
   * with freshly resolved ones.
   */
  @Override
  public void injectMembers(InstallmentSheltersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because this class shares the model's package and the field is not
   * private.
   */
  public static void injectMGson(InstallmentSheltersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InstallmentSheltersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
