/*
 * Provides FlowCachedCartUseCase for Dagger by calling the ProductListModule companion's
 * provideFlowCacheCartUseCase with a CartRepository taken from the injected Provider. The result
 * is checked for null before it is returned, and get reads the repository again on every call.
 */
package com.dranotix.android.feature.product.list.presentation.di;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_Companion_ProvideFlowCacheCartUseCaseFactory implements Factory<FlowCachedCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public ProductListModule_Companion_ProvideFlowCacheCartUseCaseFactory(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FlowCachedCartUseCase get() {
    // Delegates to the static method so that callers holding a CartRepository can skip the
    // Provider and use the same logic.
    return provideFlowCacheCartUseCase(cartRepositoryProvider.get());
  }

  public static ProductListModule_Companion_ProvideFlowCacheCartUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new ProductListModule_Companion_ProvideFlowCacheCartUseCaseFactory(cartRepositoryProvider);
  }

  public static FlowCachedCartUseCase provideFlowCacheCartUseCase(
      CartRepository cartRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A null use case therefore fails here, when it is provided, rather than later at its first
    // use.
    return Preconditions.checkNotNullFromProvides(ProductListModule.Companion.provideFlowCacheCartUseCase(cartRepository));
  }
}
