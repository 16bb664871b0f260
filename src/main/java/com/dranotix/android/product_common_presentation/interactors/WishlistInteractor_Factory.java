/*
 * A Dagger Factory that builds a WishlistInteractor from a WishlistRepository provider. Each get()
 * call asks the provider for a repository and hands it to newInstance, so every call yields a new
 * interactor. The static create wraps a provider into a factory, and newInstance builds directly
 * from a ready repository.
 */
package com.dranotix.android.product_common_presentation.interactors;

import com.dranotix.android.common_domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistInteractor_Factory implements Factory<WishlistInteractor> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public WishlistInteractor_Factory(Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public WishlistInteractor get() {
    // The repository is fetched here on each call rather than held in a field, so whether
    // instances share one repository is up to the provider.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static WishlistInteractor_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new WishlistInteractor_Factory(wishlistRepositoryProvider);
  }

  public static WishlistInteractor newInstance(WishlistRepository wishlistRepository) {
    return new WishlistInteractor(wishlistRepository);
  }
}
