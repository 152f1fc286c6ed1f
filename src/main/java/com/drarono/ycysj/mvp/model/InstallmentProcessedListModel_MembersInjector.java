/*
 * Writes the Gson and Application dependencies into an InstallmentProcessedListModel's fields.
 * injectMembers resolves both providers and passes the values to the two static setters.
 * InstallmentProcessedListModel_Factory also calls these setters straight after constructing a
 * model. No value is checked, so a provider that yields null leaves that field null.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentProcessedListModel_MembersInjector
    implements MembersInjector<InstallmentProcessedListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentProcessedListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InstallmentProcessedListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InstallmentProcessedListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application. Repeated calls resolve the providers again and replace the
   * earlier values.
   */
  @Override
  public void injectMembers(InstallmentProcessedListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because this class shares the model's package and the field is not
   * private.
   */
  public static void injectMGson(InstallmentProcessedListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      InstallmentProcessedListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
