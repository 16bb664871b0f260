/*
 * Builds WishlistDelegateImpl for dependency injection from suppliers of the add-to-wishlist and
 * remove-from-wishlist use cases. get resolves both on each call and passes them to newInstance.
 */
package com.dranotix.android.common_presentation.delegates.wishlist;

import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistDelegateImpl_Factory implements Factory<WishlistDelegateImpl> {
  private final Provider<AddToWishlistUseCase> addToWishlistProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider;

  public WishlistDelegateImpl_Factory(Provider<AddToWishlistUseCase> addToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider) {
    this.addToWishlistProvider = addToWishlistProvider;
    this.removeFromWishlistProvider = removeFromWishlistProvider;
  }

  @Override
  public WishlistDelegateImpl get() {
    // Add comes before remove, as the constructor expects; a new delegate is returned every time.
    return newInstance(addToWishlistProvider.get(), removeFromWishlistProvider.get());
  }

  public static WishlistDelegateImpl_Factory create(
      Provider<AddToWishlistUseCase> addToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider) {
    return new WishlistDelegateImpl_Factory(addToWishlistProvider, removeFromWishlistProvider);
  }

  /**
   * Direct construction path that takes already resolved use cases; create and the constructor
   * only store suppliers and build nothing themselves.
   */
  public static WishlistDelegateImpl newInstance(AddToWishlistUseCase addToWishlistUseCase,
      RemoveFromWishlistUseCase removeFromWishlistUseCase) {
    return new WishlistDelegateImpl(addToWishlistUseCase, removeFromWishlistUseCase);
  }
}
