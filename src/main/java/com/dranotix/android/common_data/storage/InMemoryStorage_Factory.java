/*
 * Builds InMemoryStorage objects of any key and value types for dagger.internal.Factory, taking
 * the cache size from a Provider of Integer.
 */
package com.dranotix.android.common_data.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryStorage_Factory<K, V> implements Factory<InMemoryStorage<K, V>> {
  private final Provider<Integer> cacheSizeProvider;

  public InMemoryStorage_Factory(Provider<Integer> cacheSizeProvider) {
    this.cacheSizeProvider = cacheSizeProvider;
  }

  @Override
  public InMemoryStorage<K, V> get() {
    // The Integer from the provider is unboxed into the int parameter of newInstance, so a
    // provider returning null throws NullPointerException here; a provider returning 50 yields new
    // InMemoryStorage(50).
    return newInstance(cacheSizeProvider.get());
  }

  public static <K, V> InMemoryStorage_Factory<K, V> create(Provider<Integer> cacheSizeProvider) {
    return new InMemoryStorage_Factory<>(cacheSizeProvider);
  }

  public static <K, V> InMemoryStorage<K, V> newInstance(int cacheSize) {
    return new InMemoryStorage<K, V>(cacheSize);
  }
}
