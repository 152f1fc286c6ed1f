/*
 * Writes Gson and Application into the package-visible fields of a CarLoanCalculatorModel.
 * injectMembers reads one value from each provider per call and passes it to the static setters.
 * The setters are also used directly by the model's factory right after construction, so both
 * routes leave the fields in the same state.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarLoanCalculatorModel_MembersInjector implements MembersInjector<CarLoanCalculatorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarLoanCalculatorModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarLoanCalculatorModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarLoanCalculatorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarLoanCalculatorModel instance) {
    // Provider values are fetched on every injection, so repeated injection may swap in different
    // objects if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without validation; whatever is passed, including null, becomes the field value.
   */
  public static void injectMGson(CarLoanCalculatorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarLoanCalculatorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
