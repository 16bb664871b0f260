/*
 * Wraps StorageModule.provideInMemoryStorage as a Factory for a Storage keyed by String with
 * Object values; the module is fixed at construction and queried on every get().
 */
package com.dranotix.android.common_presentation.di.common.storage;

import com.dranotix.android.common_domain.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideInMemoryStorageFactory implements Factory<Storage<String, Object>> {
  private final StorageModule module;

  public StorageModule_ProvideInMemoryStorageFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Storage<String, Object> get() {
    return provideInMemoryStorage(module);
  }

  public static StorageModule_ProvideInMemoryStorageFactory create(StorageModule module) {
    return new StorageModule_ProvideInMemoryStorageFactory(module);
  }

  public static Storage<String, Object> provideInMemoryStorage(StorageModule instance) {
    // With this static form, DaggerStorageComponent can reach the module without a factory object;
    // a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInMemoryStorage());
  }
}
