/*
 * Supplies FetchCartUseCase for Dagger. It resolves a CartRepository from its provider and passes
 * it to the companion's provideFetchCartUseCase. create() builds a factory around the repository
 * provider, and each get() repeats both the lookup and the module call.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.di;

import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingBagModule_Companion_ProvideFetchCartUseCaseFactory implements Factory<FetchCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public ShoppingBagModule_Companion_ProvideFetchCartUseCaseFactory(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FetchCartUseCase get() {
    return provideFetchCartUseCase(cartRepositoryProvider.get());
  }

  public static ShoppingBagModule_Companion_ProvideFetchCartUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new ShoppingBagModule_Companion_ProvideFetchCartUseCaseFactory(cartRepositoryProvider);
  }

  public static FetchCartUseCase provideFetchCartUseCase(CartRepository cartRepository) {
    // A null from the module method triggers NullPointerException here, so code injecting the use
    // case never sees null and does not need its own null check.
    return Preconditions.checkNotNullFromProvides(ShoppingBagModule.Companion.provideFetchCartUseCase(cartRepository));
  }
}
