/*
 * Wires a StorageComponent around a StorageModule supplied by the caller: factory() returns a
 * Factory whose create() rejects a null module and wraps it in StorageComponentImpl.
 * getInMemoryCache() then asks the module for its storage on every call, through
 * StorageModule_ProvideInMemoryStorageFactory, and the component caches nothing.
 */
package com.dranotix.android.common_presentation.di.common.storage;

import com.dranotix.android.common_domain.storage.Storage;

import dagger.internal.Preconditions;

public final class DaggerStorageComponent {
  private DaggerStorageComponent() {
  }

  public static StorageComponent.Factory factory() {
    return new Factory();
  }

  private static final class StorageComponentImpl implements StorageComponent {
    private final StorageComponentImpl storageComponentImpl = this;

    private final StorageModule storageModule;

    private StorageComponentImpl(StorageModule storageModuleParam) {
      this.storageModule = storageModuleParam;
    }

    @Override
    public Storage<String, Object> getInMemoryCache() {
      return StorageModule_ProvideInMemoryStorageFactory.provideInMemoryStorage(storageModule);
    }
  }

  private static final class Factory implements StorageComponent.Factory {
    @Override
    public StorageComponent create(StorageModule storageModule) {
      // The check runs here so that a missing module fails when the component is created, not at
      // the first getInMemoryCache() call.
      Preconditions.checkNotNull(storageModule);
      return new StorageComponentImpl(storageModule);
    }
  }
}
