/*
 * Writes the Gson and Application dependencies into an InstallmentDetailModel's fields.
 * injectMembers resolves one value from each provider and passes it to the matching static setter.
 * InstallmentDetailModel_Factory also calls these setters directly, right after it constructs a
 * model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentDetailModel_MembersInjector
    implements MembersInjector<InstallmentDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InstallmentDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InstallmentDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application. Each call resolves both providers again, so injecting the same
   * instance twice overwrites the earlier values.
   */
  @Override
  public void injectMembers(InstallmentDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, which works because this class shares the model's package
   * and the field is not private.
   */
  public static void injectMGson(InstallmentDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InstallmentDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
