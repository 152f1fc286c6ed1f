/*
 * Builds ShowVideoModel objects for Dagger: it constructs each model with a repository manager
 * from one provider, then fills its Gson and Application fields through
 * ShowVideoModel_MembersInjector. It keeps only the providers, which every get call asks again.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowVideoModel_Factory implements Factory<ShowVideoModel> {
  /**
   * Supplies the IRepositoryManager passed to the ShowVideoModel constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a fresh model on each call; any sharing of one instance comes from outside this class.
   */
  @Override
  public ShowVideoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor has to run first so that the setters have an object to write to. Gson is set
   * next and Application last, so both are still null inside the constructor.
   */
  public static ShowVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ShowVideoModel instance = new ShowVideoModel(repositoryManagerProvider.get());
    ShowVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers in a new factory.
   */
  public static ShowVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps null Gson and Application fields.
   */
  public static ShowVideoModel newShowVideoModel(IRepositoryManager repositoryManager) {
    return new ShowVideoModel(repositoryManager);
  }
}
