/*
 * Produces CartStorageImpl instances for Dagger, backed by a Storage with String keys and Object
 * values taken from the injected provider. Each get() reads the provider and constructs a new
 * CartStorageImpl through newInstance.
 */
package com.dranotix.android.cart_common_data.storage;

import com.dranotix.android.common_domain.storage.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartStorageImpl_Factory implements Factory<CartStorageImpl> {
  // The full generic arguments are part of the binding key, so only a Storage<String, Object>
  // binding satisfies this provider.
  private final Provider<Storage<String, Object>> storageProvider;

  public CartStorageImpl_Factory(Provider<Storage<String, Object>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public CartStorageImpl get() {
    return newInstance(storageProvider.get());
  }

  public static CartStorageImpl_Factory create(Provider<Storage<String, Object>> storageProvider) {
    return new CartStorageImpl_Factory(storageProvider);
  }

  public static CartStorageImpl newInstance(Storage<String, Object> storage) {
    return new CartStorageImpl(storage);
  }
}
