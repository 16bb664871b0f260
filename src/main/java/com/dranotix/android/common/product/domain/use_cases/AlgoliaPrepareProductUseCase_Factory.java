/*
 * Builds AlgoliaPrepareProductUseCase objects that depend only on a WishlistRepository. The
 * provider is stored once, and each get() pulls a repository from it and hands it to newInstance,
 * which callers can also use directly when they already hold a repository.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaPrepareProductUseCase_Factory implements Factory<AlgoliaPrepareProductUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public AlgoliaPrepareProductUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public AlgoliaPrepareProductUseCase get() {
    // Nothing is cached here; the provider is consulted on every call.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static AlgoliaPrepareProductUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new AlgoliaPrepareProductUseCase_Factory(wishlistRepositoryProvider);
  }

  public static AlgoliaPrepareProductUseCase newInstance(WishlistRepository wishlistRepository) {
    return new AlgoliaPrepareProductUseCase(wishlistRepository);
  }
}
