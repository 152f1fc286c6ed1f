/*
 * Assigns the two injected fields of a NotClaimedCollectionModel, from stored providers or from
 * values passed to the static setters.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotClaimedCollectionModel_MembersInjector implements MembersInjector<NotClaimedCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotClaimedCollectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotClaimedCollectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NotClaimedCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NotClaimedCollectionModel instance) {
    // One provider read per field, Gson first. A null value is stored as is, since no check is
    // made.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NotClaimedCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMApplication(NotClaimedCollectionModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
