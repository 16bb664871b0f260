/*
 * Provides FlowWishlistProductCodesUseCase for Dagger by passing a WishlistRepository from the
 * injected Provider to the ProductListModule companion's provideFlowWishlistEntriesUseCase. The
 * returned use case is checked for null before it is handed out.
 */
package com.dranotix.android.feature.product.list.presentation.di;

import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory implements Factory<FlowWishlistProductCodesUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public ProductListModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public FlowWishlistProductCodesUseCase get() {
    // Each call asks the Provider for a repository and asks the module for a use case, so nothing
    // is reused between calls unless the module or the Provider does so.
    return provideFlowWishlistEntriesUseCase(wishlistRepositoryProvider.get());
  }

  public static ProductListModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new ProductListModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory(wishlistRepositoryProvider);
  }

  public static FlowWishlistProductCodesUseCase provideFlowWishlistEntriesUseCase(
      WishlistRepository wishlistRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a binding that produces null fails at this point.
    return Preconditions.checkNotNullFromProvides(ProductListModule.Companion.provideFlowWishlistEntriesUseCase(wishlistRepository));
  }
}
