/*
 * Produces MaintenanceRecordListModel instances for Dagger from stored providers for the
 * repository manager, Gson and Application. get and the static provideInstance both construct the
 * model with the repository manager, then set its two fields through
 * MaintenanceRecordListModel_MembersInjector. create builds the factory itself, while
 * newMaintenanceRecordListModel skips field injection entirely.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceRecordListModel_Factory implements Factory<MaintenanceRecordListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceRecordListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintenanceRecordListModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MaintenanceRecordListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construct first, then inject Gson and then Application, with the helpers writing straight
    // into the new object's fields.
    MaintenanceRecordListModel instance = new MaintenanceRecordListModel(repositoryManagerProvider.get());
    MaintenanceRecordListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceRecordListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceRecordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceRecordListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the result carries no Gson or Application until they are
   * injected separately.
   */
  public static MaintenanceRecordListModel newMaintenanceRecordListModel(IRepositoryManager repositoryManager) {
    return new MaintenanceRecordListModel(repositoryManager);
  }
}
