/*
 * Builds QrcodeModel for the DI graph: the constructor gets the repository manager from its
 * provider, then QrcodeModel_MembersInjector's static helpers set Gson and Application. get() runs
 * this whole sequence each time and so returns a new instance per call; create() only wraps the
 * providers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrcodeModel_Factory implements Factory<QrcodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrcodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QrcodeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static QrcodeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be injected into an instance that already exists, so they are null while the
    // constructor runs.
    QrcodeModel instance = new QrcodeModel(repositoryManagerProvider.get());
    QrcodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QrcodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QrcodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QrcodeModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Constructor only; the fields that provideInstance would inject stay null here.
   */
  public static QrcodeModel newQrcodeModel(IRepositoryManager repositoryManager) {
    return new QrcodeModel(repositoryManager);
  }
}
