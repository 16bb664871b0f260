/*
 * Builds CheckProductInWishlistUseCase objects for dagger.internal.Factory, giving each one a
 * WishlistRepository taken from the provider stored in wishlistRepositoryProvider. create()
 * constructs the factory around a provider, and get() and newInstance both end in the same
 * constructor call.
 */
package com.dranotix.android.common_domain.usecases;

import com.dranotix.android.common_domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckProductInWishlistUseCase_Factory implements Factory<CheckProductInWishlistUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public CheckProductInWishlistUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public CheckProductInWishlistUseCase get() {
    // The repository is looked up on every call, so the factory never holds a WishlistRepository
    // itself.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static CheckProductInWishlistUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new CheckProductInWishlistUseCase_Factory(wishlistRepositoryProvider);
  }

  public static CheckProductInWishlistUseCase newInstance(
      WishlistRepository wishlistRepository) {
    return new CheckProductInWishlistUseCase(wishlistRepository);
  }
}
