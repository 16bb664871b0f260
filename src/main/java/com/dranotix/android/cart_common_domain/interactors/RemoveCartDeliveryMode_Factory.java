/*
 * Constructs RemoveCartDeliveryMode with a CartRepository supplied through a provider. get()
 * resolves the provider and delegates to newInstance, so every request yields a new
 * RemoveCartDeliveryMode that shares whatever repository the provider returns.
 */
package com.dranotix.android.cart_common_domain.interactors;

import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveCartDeliveryMode_Factory implements Factory<RemoveCartDeliveryMode> {
  // Held rather than resolved up front, so each get() sees the provider's binding whether it is
  // scoped or unscoped.
  private final Provider<CartRepository> cartRepositoryProvider;

  public RemoveCartDeliveryMode_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RemoveCartDeliveryMode get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static RemoveCartDeliveryMode_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new RemoveCartDeliveryMode_Factory(cartRepositoryProvider);
  }

  public static RemoveCartDeliveryMode newInstance(CartRepository cartRepository) {
    return new RemoveCartDeliveryMode(cartRepository);
  }
}
