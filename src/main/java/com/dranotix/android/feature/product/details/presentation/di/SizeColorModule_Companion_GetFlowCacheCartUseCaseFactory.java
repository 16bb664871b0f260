/*
 * Supplies a FlowCachedCartUseCase from SizeColorModule. get() takes a CartRepository from the
 * stored provider, passes it to the companion's getFlowCacheCartUseCase and rejects a null return.
 */
package com.dranotix.android.feature.product.details.presentation.di;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SizeColorModule_Companion_GetFlowCacheCartUseCaseFactory implements Factory<FlowCachedCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public SizeColorModule_Companion_GetFlowCacheCartUseCaseFactory(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FlowCachedCartUseCase get() {
    return getFlowCacheCartUseCase(cartRepositoryProvider.get());
  }

  /**
   * create() only wraps the given provider. The repository is not requested until get() runs, so
   * building this factory does not force a CartRepository to be produced.
   */
  public static SizeColorModule_Companion_GetFlowCacheCartUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new SizeColorModule_Companion_GetFlowCacheCartUseCaseFactory(cartRepositoryProvider);
  }

  public static FlowCachedCartUseCase getFlowCacheCartUseCase(CartRepository cartRepository) {
    return Preconditions.checkNotNullFromProvides(SizeColorModule.Companion.getFlowCacheCartUseCase(cartRepository));
  }
}
