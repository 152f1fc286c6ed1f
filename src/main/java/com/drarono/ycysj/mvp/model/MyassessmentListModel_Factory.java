/*
 * Builds ready-to-use MyassessmentListModel objects for Dagger. The repository manager goes into
 * the model's constructor, and then the Gson and Application fields are filled through
 * MyassessmentListModel_MembersInjector's static setters. The three providers are kept from
 * construction. Each get() call pulls fresh values from them and returns a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyassessmentListModel_Factory implements Factory<MyassessmentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyassessmentListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyassessmentListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyassessmentListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is set, so mGson and mApplication are still null
    // inside the model's constructor body.
    MyassessmentListModel instance = new MyassessmentListModel(repositoryManagerProvider.get());
    MyassessmentListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyassessmentListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; none of them is asked for a value
   * until get() runs.
   */
  public static MyassessmentListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyassessmentListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the constructor argument alone; its Gson and Application fields stay null
   * unless members injection is run on it afterwards.
   */
  public static MyassessmentListModel newMyassessmentListModel(
      IRepositoryManager repositoryManager) {
    return new MyassessmentListModel(repositoryManager);
  }
}
