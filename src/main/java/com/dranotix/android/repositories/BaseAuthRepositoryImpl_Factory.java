/*
 * A Dagger Factory for BaseAuthRepositoryImpl, holding providers for a string-keyed in-memory
 * Storage and an Android Context. get() draws one value from each provider and passes them to
 * newInstance, which calls the constructor directly. create builds the factory from the two
 * providers.
 */
package com.dranotix.android.repositories;

import android.content.Context;

import com.dranotix.android.common_domain.storage.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseAuthRepositoryImpl_Factory implements Factory<BaseAuthRepositoryImpl> {
  private final Provider<Storage<String, Object>> inMemoryCacheProvider;

  private final Provider<Context> contextProvider;

  public BaseAuthRepositoryImpl_Factory(
      Provider<Storage<String, Object>> inMemoryCacheProvider,
      Provider<Context> contextProvider) {
    this.inMemoryCacheProvider = inMemoryCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseAuthRepositoryImpl get() {
    // Arguments keep constructor order, cache first and Context second, and both providers are
    // asked again on every call.
    return newInstance(inMemoryCacheProvider.get(), contextProvider.get());
  }

  public static BaseAuthRepositoryImpl_Factory create(
      Provider<Storage<String, Object>> inMemoryCacheProvider,
      Provider<Context> contextProvider) {
    return new BaseAuthRepositoryImpl_Factory(inMemoryCacheProvider, contextProvider);
  }

  public static BaseAuthRepositoryImpl newInstance(Storage<String, Object> inMemoryCache,
      Context context) {
    return new BaseAuthRepositoryImpl(inMemoryCache, context);
  }
}
