/*
 * Assigns the Gson and Application fields of a MessageNewsModel that already exists. The values
 * come either from providers held by the injector or from arguments to the static helpers, which
 * MessageNewsModel_Factory calls after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNewsModel_MembersInjector implements MembersInjector<MessageNewsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageNewsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageNewsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageNewsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, which works only because this class shares the model's package.
   */
  public static void injectMGson(MessageNewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageNewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
