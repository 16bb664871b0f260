/*
 * Supplies FetchWishlistUseCase instances to Dagger and resolves the WishlistRepository dependency
 * through a Provider each time get is called.
 */
package com.dranotix.android.packeges.wishlist.usecase;

import com.dranotix.android.common_domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FetchWishlistUseCase_Factory implements Factory<FetchWishlistUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public FetchWishlistUseCase_Factory(Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public FetchWishlistUseCase get() {
    // Each call asks the provider for a repository and builds a new use case. Whether instances
    // share one repository depends on how that provider is scoped.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static FetchWishlistUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new FetchWishlistUseCase_Factory(wishlistRepositoryProvider);
  }

  public static FetchWishlistUseCase newInstance(WishlistRepository wishlistRepository) {
    return new FetchWishlistUseCase(wishlistRepository);
  }
}
