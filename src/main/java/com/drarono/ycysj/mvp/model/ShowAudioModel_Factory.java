/*
 * Builds ShowAudioModel objects for Dagger: it constructs each model with a repository manager
 * from one provider, then sets its Gson and Application fields through
 * ShowAudioModel_MembersInjector. It holds only the three providers, and every get call asks them
 * for values again.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAudioModel_Factory implements Factory<ShowAudioModel> {
  /**
   * Supplies the IRepositoryManager handed to the ShowAudioModel constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowAudioModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Produces a new ShowAudioModel on each call; any reuse of one instance has to come from whoever
   * wraps this factory.
   */
  @Override
  public ShowAudioModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction comes first because the static setters work on an existing object. The Gson is
   * set next and the Application last, so the constructor never sees either field filled.
   */
  public static ShowAudioModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ShowAudioModel instance = new ShowAudioModel(repositoryManagerProvider.get());
    ShowAudioModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowAudioModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the given providers in a new factory.
   */
  public static ShowAudioModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowAudioModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so the returned model keeps null Gson and Application fields
   * until something injects them.
   */
  public static ShowAudioModel newShowAudioModel(IRepositoryManager repositoryManager) {
    return new ShowAudioModel(repositoryManager);
  }
}
