/*
 * Supplies FlowCachedCartUseCase to the injection graph, giving it the CartRepository resolved
 * from a provider. Only get() touches the provider; create() and the constructor merely store it,
 * so building the factory never resolves the repository.
 */
package com.dranotix.android.cart_common_domain.interactors;

import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowCachedCartUseCase_Factory implements Factory<FlowCachedCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public FlowCachedCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FlowCachedCartUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static FlowCachedCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new FlowCachedCartUseCase_Factory(cartRepositoryProvider);
  }

  // Bypasses the provider entirely, leaving the caller to choose which repository instance the use
  // case receives.
  public static FlowCachedCartUseCase newInstance(CartRepository cartRepository) {
    return new FlowCachedCartUseCase(cartRepository);
  }
}
