/*
 * Wraps ProductDetailsModule's companion getFlowCacheCartUseCase as a Dagger Factory. get() reads
 * a CartRepository from its provider and hands it to the static getFlowCacheCartUseCase. That
 * method calls the module and throws a NullPointerException through checkNotNullFromProvides if
 * the result is null. create is the static way to build the factory.
 */
package com.dranotix.android.feature.product.details.presentation.di;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_Companion_GetFlowCacheCartUseCaseFactory implements Factory<FlowCachedCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public ProductDetailsModule_Companion_GetFlowCacheCartUseCaseFactory(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FlowCachedCartUseCase get() {
    // There is no caching: every call fetches the repository again and calls the module method
    // anew.
    return getFlowCacheCartUseCase(cartRepositoryProvider.get());
  }

  public static ProductDetailsModule_Companion_GetFlowCacheCartUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new ProductDetailsModule_Companion_GetFlowCacheCartUseCaseFactory(cartRepositoryProvider);
  }

  public static FlowCachedCartUseCase getFlowCacheCartUseCase(CartRepository cartRepository) {
    return Preconditions.checkNotNullFromProvides(ProductDetailsModule.Companion.getFlowCacheCartUseCase(cartRepository));
  }
}
