/*
 * Writes the Gson and Application dependencies into an InstallmentapplicationManagerModel's
 * fields. injectMembers resolves each provider once and passes the values to the two static
 * setters. InstallmentapplicationManagerModel_Factory calls those setters directly right after
 * construction. No value is checked, so null from a provider becomes a null field.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentapplicationManagerModel_MembersInjector
    implements MembersInjector<InstallmentapplicationManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentapplicationManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InstallmentapplicationManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InstallmentapplicationManagerModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application. Each call resolves both providers again, so repeated injection
   * replaces earlier values.
   */
  @Override
  public void injectMembers(InstallmentapplicationManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because this class shares the model's package and the field is not
   * private.
   */
  public static void injectMGson(InstallmentapplicationManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      InstallmentapplicationManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
