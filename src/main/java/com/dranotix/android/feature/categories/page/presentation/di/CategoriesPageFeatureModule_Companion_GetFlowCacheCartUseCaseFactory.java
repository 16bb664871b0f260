/*
 * Supplies a FlowCachedCartUseCase by passing a CartRepository, taken from its provider, to the
 * getFlowCacheCartUseCase method of the CategoriesPageFeatureModule companion object. Each get()
 * makes a fresh repository request and a fresh call to that method.
 */
package com.dranotix.android.feature.categories.page.presentation.di;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesPageFeatureModule_Companion_GetFlowCacheCartUseCaseFactory implements Factory<FlowCachedCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public CategoriesPageFeatureModule_Companion_GetFlowCacheCartUseCaseFactory(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FlowCachedCartUseCase get() {
    return getFlowCacheCartUseCase(cartRepositoryProvider.get());
  }

  public static CategoriesPageFeatureModule_Companion_GetFlowCacheCartUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new CategoriesPageFeatureModule_Companion_GetFlowCacheCartUseCaseFactory(cartRepositoryProvider);
  }

  public static FlowCachedCartUseCase getFlowCacheCartUseCase(CartRepository cartRepository) {
    // The module method's result passes through checkNotNullFromProvides, so a null return fails
    // here with an exception instead of reaching the view model later.
    return Preconditions.checkNotNullFromProvides(CategoriesPageFeatureModule.Companion.getFlowCacheCartUseCase(cartRepository));
  }
}
