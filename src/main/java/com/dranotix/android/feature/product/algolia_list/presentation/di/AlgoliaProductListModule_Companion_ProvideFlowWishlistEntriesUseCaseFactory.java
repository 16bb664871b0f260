/*
 * Supplies FlowWishlistProductCodesUseCase from a WishlistRepository through
 * AlgoliaProductListModule.Companion.provideFlowWishlistEntriesUseCase. Consumers ask for the
 * FlowWishlistProductCodesUseCase type named in the Factory parameter; the method names here play
 * no part in that lookup.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.di;

import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaProductListModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory implements Factory<FlowWishlistProductCodesUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public AlgoliaProductListModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public FlowWishlistProductCodesUseCase get() {
    // The repository is resolved on every get(), so each call may build a fresh use case unless
    // the component caches this factory's result.
    return provideFlowWishlistEntriesUseCase(wishlistRepositoryProvider.get());
  }

  public static AlgoliaProductListModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new AlgoliaProductListModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory(wishlistRepositoryProvider);
  }

  // Throws if the module method returns null; otherwise it returns the use case unchanged.
  public static FlowWishlistProductCodesUseCase provideFlowWishlistEntriesUseCase(
      WishlistRepository wishlistRepository) {
    return Preconditions.checkNotNullFromProvides(AlgoliaProductListModule.Companion.provideFlowWishlistEntriesUseCase(wishlistRepository));
  }
}
