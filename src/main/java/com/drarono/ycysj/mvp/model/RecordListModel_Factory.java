/*
 * Supplies RecordListModel instances to the DI graph: provideInstance calls the constructor with
 * the repository manager, then sets Gson and Application through RecordListModel_MembersInjector.
 * Every get() repeats this and returns a new model. create() builds the factory from three
 * providers, and newRecordListModel() skips field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordListModel_Factory implements Factory<RecordListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecordListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are injected only after the constructor returns, so nothing the constructor does can
    // use mGson or mApplication.
    RecordListModel instance = new RecordListModel(repositoryManagerProvider.get());
    RecordListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordListModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication remain null, since no members injector runs here.
   */
  public static RecordListModel newRecordListModel(IRepositoryManager repositoryManager) {
    return new RecordListModel(repositoryManager);
  }
}
