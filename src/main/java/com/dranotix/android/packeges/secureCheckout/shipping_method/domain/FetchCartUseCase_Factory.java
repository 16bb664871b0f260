/*
 * Builds FetchCartUseCase for Dagger from a CartRepository provider; get resolves the provider and
 * passes the result to newInstance.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain;

import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCartUseCase_Factory implements Factory<FetchCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public FetchCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FetchCartUseCase get() {
    // Each call creates a separate use case; any sharing of the repository comes from the
    // provider's scope.
    return newInstance(cartRepositoryProvider.get());
  }

  public static FetchCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new FetchCartUseCase_Factory(cartRepositoryProvider);
  }

  public static FetchCartUseCase newInstance(CartRepository cartRepository) {
    return new FetchCartUseCase(cartRepository);
  }
}
