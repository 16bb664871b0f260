/*
 * Produces the FlowWishlistProductCodesUseCase binding. get() resolves a WishlistRepository
 * through the stored provider, passes it to the companion's provideFlowWishlistEntriesUseCase and
 * then rejects a null result.
 */
package com.dranotix.android.feature.product.details.presentation.di;

import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory implements Factory<FlowWishlistProductCodesUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public ProductDetailsModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public FlowWishlistProductCodesUseCase get() {
    // This runs once per injection request, and the repository provider is consulted each time.
    return provideFlowWishlistEntriesUseCase(wishlistRepositoryProvider.get());
  }

  public static ProductDetailsModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new ProductDetailsModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory(wishlistRepositoryProvider);
  }

  public static FlowWishlistProductCodesUseCase provideFlowWishlistEntriesUseCase(
      WishlistRepository wishlistRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing use case fails at injection time rather than at its first use by a consumer.
    return Preconditions.checkNotNullFromProvides(ProductDetailsModule.Companion.provideFlowWishlistEntriesUseCase(wishlistRepository));
  }
}
