/*
 * Supplies a FlowCachedCartUseCase for Dagger. It takes a CartRepository from its provider when
 * get() runs and passes it to LandingPageModule.Companion.getFlowCacheCartUseCase.
 */
package com.dranotix.android.feature.landing.page.presentation.di;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingPageModule_Companion_GetFlowCacheCartUseCaseFactory implements Factory<FlowCachedCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public LandingPageModule_Companion_GetFlowCacheCartUseCaseFactory(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FlowCachedCartUseCase get() {
    // Each call fetches the repository again and runs the module method again.
    return getFlowCacheCartUseCase(cartRepositoryProvider.get());
  }

  public static LandingPageModule_Companion_GetFlowCacheCartUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new LandingPageModule_Companion_GetFlowCacheCartUseCaseFactory(cartRepositoryProvider);
  }

  public static FlowCachedCartUseCase getFlowCacheCartUseCase(CartRepository cartRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(LandingPageModule.Companion.getFlowCacheCartUseCase(cartRepository));
  }
}
