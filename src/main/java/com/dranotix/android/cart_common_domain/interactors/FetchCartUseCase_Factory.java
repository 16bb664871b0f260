/*
 * Creates FetchCartUseCase objects wired to a CartRepository taken from the injected provider.
 * create() wraps the provider in a new factory, and each get() resolves the repository and
 * constructs a fresh use case through newInstance.
 */
package com.dranotix.android.cart_common_domain.interactors;

import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchCartUseCase_Factory implements Factory<FetchCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public FetchCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FetchCartUseCase get() {
    // Reading the provider here rather than in the constructor delays resolving the repository
    // until a use case is actually requested.
    return newInstance(cartRepositoryProvider.get());
  }

  public static FetchCartUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider) {
    return new FetchCartUseCase_Factory(cartRepositoryProvider);
  }

  public static FetchCartUseCase newInstance(CartRepository cartRepository) {
    return new FetchCartUseCase(cartRepository);
  }
}
