/*
 * Builds RemoveFromWishlistUseCase objects from a GetProductUseCase provider and a
 * WishlistRepository provider captured at construction. Each get() resolves both and passes them
 * to newInstance, so whether those dependencies are shared or freshly made is decided by the
 * providers, not here.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFromWishlistUseCase_Factory implements Factory<RemoveFromWishlistUseCase> {
  private final Provider<GetProductUseCase> getProductUseCaseProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public RemoveFromWishlistUseCase_Factory(Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public RemoveFromWishlistUseCase get() {
    // Arguments evaluate left to right, so the product use case is requested before the wishlist
    // repository on every call, and neither is kept afterwards.
    return newInstance(getProductUseCaseProvider.get(), wishlistRepositoryProvider.get());
  }

  public static RemoveFromWishlistUseCase_Factory create(
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new RemoveFromWishlistUseCase_Factory(getProductUseCaseProvider, wishlistRepositoryProvider);
  }

  public static RemoveFromWishlistUseCase newInstance(GetProductUseCase getProductUseCase,
      WishlistRepository wishlistRepository) {
    return new RemoveFromWishlistUseCase(getProductUseCase, wishlistRepository);
  }
}
