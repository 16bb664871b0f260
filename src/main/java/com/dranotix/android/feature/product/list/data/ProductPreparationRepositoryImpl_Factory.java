/*
 * Builds ProductPreparationRepositoryImpl around a WishlistRepository. get() asks the stored
 * provider for the wishlist repository and passes it to newInstance, which calls the constructor.
 */
package com.dranotix.android.feature.product.list.data;

import com.dranotix.android.common_domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPreparationRepositoryImpl_Factory implements Factory<ProductPreparationRepositoryImpl> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public ProductPreparationRepositoryImpl_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public ProductPreparationRepositoryImpl get() {
    // The wishlist repository is resolved on every call, and each call returns a new
    // ProductPreparationRepositoryImpl.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static ProductPreparationRepositoryImpl_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new ProductPreparationRepositoryImpl_Factory(wishlistRepositoryProvider);
  }

  public static ProductPreparationRepositoryImpl newInstance(
      WishlistRepository wishlistRepository) {
    return new ProductPreparationRepositoryImpl(wishlistRepository);
  }
}
