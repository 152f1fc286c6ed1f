/*
 * Injects the Gson and Application fields of an ElectronicContractListModel. injectMembers reads
 * the providers stored by the constructor, while the two static methods take values directly,
 * which is how the factory uses them after construction. Direct field writes need package access,
 * so this class is in the model's package.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicContractListModel_MembersInjector
    implements MembersInjector<ElectronicContractListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicContractListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElectronicContractListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElectronicContractListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers on every call and replaces any values already in the fields.
   */
  @Override
  public void injectMembers(ElectronicContractListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElectronicContractListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElectronicContractListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
