/*
 * A Dagger Factory for CartRepositoryImpl that pairs a string-keyed in-memory Storage provider
 * with a CartStorage provider. get() resolves both providers and forwards the results to
 * newInstance, so each call builds a fresh repository. create only wraps the two providers, and
 * newInstance can build a repository from values already in hand.
 */
package com.dranotix.android.repositories;

import com.dranotix.android.cart_common_domain.storage.CartStorage;
import com.dranotix.android.common_domain.storage.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  private final Provider<Storage<String, Object>> inMemoryCacheProvider;

  private final Provider<CartStorage> cartStorageProvider;

  public CartRepositoryImpl_Factory(Provider<Storage<String, Object>> inMemoryCacheProvider,
      Provider<CartStorage> cartStorageProvider) {
    this.inMemoryCacheProvider = inMemoryCacheProvider;
    this.cartStorageProvider = cartStorageProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // The order is cache first, then cart storage, matching the CartRepositoryImpl constructor;
    // swapping the providers would not compile because their types differ.
    return newInstance(inMemoryCacheProvider.get(), cartStorageProvider.get());
  }

  public static CartRepositoryImpl_Factory create(
      Provider<Storage<String, Object>> inMemoryCacheProvider,
      Provider<CartStorage> cartStorageProvider) {
    return new CartRepositoryImpl_Factory(inMemoryCacheProvider, cartStorageProvider);
  }

  public static CartRepositoryImpl newInstance(Storage<String, Object> inMemoryCache,
      CartStorage cartStorage) {
    return new CartRepositoryImpl(inMemoryCache, cartStorage);
  }
}
