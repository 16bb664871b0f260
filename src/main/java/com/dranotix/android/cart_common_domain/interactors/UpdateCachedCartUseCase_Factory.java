/*
 * Produces UpdateCachedCartUseCase for Dagger by pairing it with a CartRepository from an injected
 * provider. create() and the constructor only store the provider. get() resolves it and passes the
 * result to newInstance, which calls the use case's single-argument constructor.
 */
package com.dranotix.android.cart_common_domain.interactors;

import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCachedCartUseCase_Factory implements Factory<UpdateCachedCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public UpdateCachedCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public UpdateCachedCartUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static UpdateCachedCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new UpdateCachedCartUseCase_Factory(cartRepositoryProvider);
  }

  // Mirrors the use case's constructor, so if that signature changes, this method and get() must
  // change with it.
  public static UpdateCachedCartUseCase newInstance(CartRepository cartRepository) {
    return new UpdateCachedCartUseCase(cartRepository);
  }
}
