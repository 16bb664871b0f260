/*
 * Provides FlowCachedCartUseCase by resolving a CartRepository from its provider and handing it to
 * AlgoliaProductListModule.Companion.provideFlowCacheCartUseCase. Nothing is resolved until get()
 * runs. Each call invokes the module method again, so any reuse of one use case has to come from
 * the component's scoping.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.di;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaProductListModule_Companion_ProvideFlowCacheCartUseCaseFactory implements Factory<FlowCachedCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public AlgoliaProductListModule_Companion_ProvideFlowCacheCartUseCaseFactory(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FlowCachedCartUseCase get() {
    // The repository is fetched from its provider on every call before the module method runs.
    return provideFlowCacheCartUseCase(cartRepositoryProvider.get());
  }

  public static AlgoliaProductListModule_Companion_ProvideFlowCacheCartUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new AlgoliaProductListModule_Companion_ProvideFlowCacheCartUseCaseFactory(cartRepositoryProvider);
  }

  // Can be called without a provider when a repository is already at hand. A null result from the
  // module throws instead of being returned.
  public static FlowCachedCartUseCase provideFlowCacheCartUseCase(CartRepository cartRepository) {
    return Preconditions.checkNotNullFromProvides(AlgoliaProductListModule.Companion.provideFlowCacheCartUseCase(cartRepository));
  }
}
