/*
 * Builds a CheckProductInWishlistUseCase for injection. get() pulls a WishlistRepository from the
 * stored provider, hands it to the companion's provideCheckProductInWishlistUseCase and
 * null-checks the result. The static create and provide methods let callers either wrap a provider
 * or take the module path directly with a repository in hand.
 */
package com.dranotix.android.feature.product.details.presentation.di;

import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_Companion_ProvideCheckProductInWishlistUseCaseFactory implements Factory<CheckProductInWishlistUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public ProductDetailsModule_Companion_ProvideCheckProductInWishlistUseCaseFactory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public CheckProductInWishlistUseCase get() {
    // The repository is fetched and the module method is invoked on every get(), and this factory
    // keeps no instance between calls.
    return provideCheckProductInWishlistUseCase(wishlistRepositoryProvider.get());
  }

  public static ProductDetailsModule_Companion_ProvideCheckProductInWishlistUseCaseFactory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new ProductDetailsModule_Companion_ProvideCheckProductInWishlistUseCaseFactory(wishlistRepositoryProvider);
  }

  public static CheckProductInWishlistUseCase provideCheckProductInWishlistUseCase(
      WishlistRepository wishlistRepository) {
    return Preconditions.checkNotNullFromProvides(ProductDetailsModule.Companion.provideCheckProductInWishlistUseCase(wishlistRepository));
  }
}
