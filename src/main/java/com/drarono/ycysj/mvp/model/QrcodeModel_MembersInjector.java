/*
 * Injects Gson and Application into an already built QrcodeModel by assigning its package-private
 * fields. The factory reuses the static helpers after construction, and injectMembers pulls fresh
 * values from both providers on every call.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcodeModel_MembersInjector implements MembersInjector<QrcodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrcodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QrcodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QrcodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QrcodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible only because the field is package-private and this class shares
   * the model's package.
   */
  public static void injectMGson(QrcodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QrcodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
