/*
 * Builds AddToWishlistUseCase objects from two providers kept at construction, one for
 * GetProductUseCase and one for WishlistRepository. Each get() asks both providers and passes the
 * results to newInstance, so whether those dependencies are shared or new is decided by the
 * providers, not by this factory.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToWishlistUseCase_Factory implements Factory<AddToWishlistUseCase> {
  private final Provider<GetProductUseCase> getProductUseCaseProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public AddToWishlistUseCase_Factory(Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public AddToWishlistUseCase get() {
    // Java evaluates arguments left to right, so the product use case is obtained before the
    // repository on every call.
    return newInstance(getProductUseCaseProvider.get(), wishlistRepositoryProvider.get());
  }

  public static AddToWishlistUseCase_Factory create(
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new AddToWishlistUseCase_Factory(getProductUseCaseProvider, wishlistRepositoryProvider);
  }

  public static AddToWishlistUseCase newInstance(GetProductUseCase getProductUseCase,
      WishlistRepository wishlistRepository) {
    return new AddToWishlistUseCase(getProductUseCase, wishlistRepository);
  }
}
