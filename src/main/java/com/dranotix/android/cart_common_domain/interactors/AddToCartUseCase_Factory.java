/*
 * Builds an AddToCartUseCase for Dagger. get takes a repository from the provider on every call
 * and wraps it in a new use case, so the use case is not cached here. newInstance lets callers
 * build one directly from a repository.
 */
package com.dranotix.android.cart_common_domain.interactors;

import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddToCartUseCase_Factory implements Factory<AddToCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public AddToCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public AddToCartUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static AddToCartUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider) {
    return new AddToCartUseCase_Factory(cartRepositoryProvider);
  }

  public static AddToCartUseCase newInstance(CartRepository cartRepository) {
    return new AddToCartUseCase(cartRepository);
  }
}
