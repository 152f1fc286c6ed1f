/*
 * Fills the two injected fields of an existing MessageInfoModel. It takes the values either from
 * stored providers through injectMembers or directly through the static helpers, which the factory
 * calls right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageInfoModel_MembersInjector
    implements MembersInjector<MessageInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is fetched and assigned before Application, and each call asks both providers again.
   */
  @Override
  public void injectMembers(MessageInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(MessageInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
