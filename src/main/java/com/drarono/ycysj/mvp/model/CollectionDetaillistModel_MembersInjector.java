/*
 * Writes the Gson and Application fields of an already built CollectionDetaillistModel. Providers
 * arrive through the constructor or create, and injectMembers pulls one value from each and passes
 * it to the matching static setter. These direct field writes rely on the model's fields being
 * package-private in this same package, so making those fields private would stop these setters
 * from compiling.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetaillistModel_MembersInjector implements MembersInjector<CollectionDetaillistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionDetaillistModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectionDetaillistModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionDetaillistModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectionDetaillistModel instance) {
    // Both providers are queried anew on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectionDetaillistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectionDetaillistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
