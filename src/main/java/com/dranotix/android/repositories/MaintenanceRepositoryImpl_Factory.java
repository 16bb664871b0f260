/*
 * A Dagger Factory for MaintenanceRepositoryImpl that depends only on a MaintenanceStorage
 * provider. get() resolves the storage and passes it to newInstance, so each call returns a new
 * repository. create wraps the provider in a factory.
 */
package com.dranotix.android.repositories;

import com.dranotix.android.feature.maintenance.domain.storage.MaintenanceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceRepositoryImpl_Factory implements Factory<MaintenanceRepositoryImpl> {
  private final Provider<MaintenanceStorage> maintenanceStorageProvider;

  public MaintenanceRepositoryImpl_Factory(
      Provider<MaintenanceStorage> maintenanceStorageProvider) {
    this.maintenanceStorageProvider = maintenanceStorageProvider;
  }

  @Override
  public MaintenanceRepositoryImpl get() {
    // Storage is fetched per call, so repeated get() calls share storage only if the provider
    // returns the same instance.
    return newInstance(maintenanceStorageProvider.get());
  }

  public static MaintenanceRepositoryImpl_Factory create(
      Provider<MaintenanceStorage> maintenanceStorageProvider) {
    return new MaintenanceRepositoryImpl_Factory(maintenanceStorageProvider);
  }

  public static MaintenanceRepositoryImpl newInstance(MaintenanceStorage maintenanceStorage) {
    return new MaintenanceRepositoryImpl(maintenanceStorage);
  }
}
