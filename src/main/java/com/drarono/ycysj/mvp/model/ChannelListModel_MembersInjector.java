/*
 * Fills the package-private mGson and mApplication fields of an existing ChannelListModel.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * ChannelListModel_Factory reuses those setters when it builds a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListModel_MembersInjector implements MembersInjector<ChannelListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChannelListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChannelListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChannelListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChannelListModel instance) {
    // Gson is set before Application. Each call gets fresh values from the providers and replaces
    // any earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no check, so passing null clears it.
   */
  public static void injectMGson(ChannelListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChannelListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
