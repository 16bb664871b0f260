/*
 * Creates AddProductToWishlistUseCase instances for Dagger from a stored WishlistRepository
 * provider. get resolves the provider and hands the repository to newInstance, which calls the use
 * case constructor, and create builds the factory from a provider.
 */
package com.dranotix.android.shopping_bag_domain.usecases;

import com.dranotix.android.common_domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductToWishlistUseCase_Factory implements Factory<AddProductToWishlistUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public AddProductToWishlistUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public AddProductToWishlistUseCase get() {
    // A new use case is built per call, and the factory keeps no reference to earlier ones.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static AddProductToWishlistUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new AddProductToWishlistUseCase_Factory(wishlistRepositoryProvider);
  }

  public static AddProductToWishlistUseCase newInstance(WishlistRepository wishlistRepository) {
    return new AddProductToWishlistUseCase(wishlistRepository);
  }
}
