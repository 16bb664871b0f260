/*
 * Builds a MaintenanceStorageImpl from a provider of string-keyed Storage, pulling one storage
 * from the provider on each get() call and passing it to the constructor.
 */
package com.dranotix.android.feature.maintenance.data.storage;

import com.dranotix.android.common_domain.storage.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceStorageImpl_Factory implements Factory<MaintenanceStorageImpl> {
  private final Provider<Storage<String, Object>> storageProvider;

  public MaintenanceStorageImpl_Factory(Provider<Storage<String, Object>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public MaintenanceStorageImpl get() {
    // Each call makes a new MaintenanceStorageImpl. Whether two instances share one storage
    // depends only on what the provider returns.
    return newInstance(storageProvider.get());
  }

  public static MaintenanceStorageImpl_Factory create(
      Provider<Storage<String, Object>> storageProvider) {
    return new MaintenanceStorageImpl_Factory(storageProvider);
  }

  public static MaintenanceStorageImpl newInstance(Storage<String, Object> storage) {
    return new MaintenanceStorageImpl(storage);
  }
}
