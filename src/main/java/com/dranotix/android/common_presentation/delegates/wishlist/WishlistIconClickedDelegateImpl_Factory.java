/*
 * Builds WishlistIconClickedDelegateImpl for dependency injection from three suppliers: add to
 * wishlist, remove from wishlist and product lookup. create and the constructor only keep the
 * suppliers. get resolves each one once per call and forwards the results to newInstance.
 */
package com.dranotix.android.common_presentation.delegates.wishlist;

import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase;
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistIconClickedDelegateImpl_Factory implements Factory<WishlistIconClickedDelegateImpl> {
  private final Provider<AddToWishlistUseCase> addToWishlistProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  public WishlistIconClickedDelegateImpl_Factory(
      Provider<AddToWishlistUseCase> addToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<GetProductUseCase> getProductProvider) {
    this.addToWishlistProvider = addToWishlistProvider;
    this.removeFromWishlistProvider = removeFromWishlistProvider;
    this.getProductProvider = getProductProvider;
  }

  @Override
  public WishlistIconClickedDelegateImpl get() {
    // Order is add, remove, then product lookup, matching the constructor. Because each call
    // constructs a new delegate, callers that need one shared delegate must keep the returned
    // object themselves.
    return newInstance(addToWishlistProvider.get(), removeFromWishlistProvider.get(), getProductProvider.get());
  }

  public static WishlistIconClickedDelegateImpl_Factory create(
      Provider<AddToWishlistUseCase> addToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<GetProductUseCase> getProductProvider) {
    return new WishlistIconClickedDelegateImpl_Factory(addToWishlistProvider, removeFromWishlistProvider, getProductProvider);
  }

  /**
   * Builds the delegate from resolved use cases without going through any supplier, and performs
   * no null checks.
   */
  public static WishlistIconClickedDelegateImpl newInstance(
      AddToWishlistUseCase addToWishlistUseCase, RemoveFromWishlistUseCase removeFromWishlistUseCase,
      GetProductUseCase getProductUseCase) {
    return new WishlistIconClickedDelegateImpl(addToWishlistUseCase, removeFromWishlistUseCase, getProductUseCase);
  }
}
