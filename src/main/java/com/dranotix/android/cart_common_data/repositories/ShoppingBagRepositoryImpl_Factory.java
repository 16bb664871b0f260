/*
 * Creates ShoppingBagRepositoryImpl for Dagger from three dependencies: a ShoppingBagService, a
 * UserRepository and a CartRepository. get() asks each provider for a value and hands them to
 * newInstance in constructor order, while create() only wraps the three providers. The factory
 * keeps no state beyond the providers, so every get() builds a new repository.
 */
package com.dranotix.android.cart_common_data.repositories;

import com.dranotix.android.cart_common_domain.services.ShoppingBagService;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingBagRepositoryImpl_Factory implements Factory<ShoppingBagRepositoryImpl> {
  // The three provider fields mirror the constructor parameters of ShoppingBagRepositoryImpl, so
  // adding a dependency there needs a matching field here, a new constructor and create()
  // parameter, and a newInstance argument in the same position.
  private final Provider<ShoppingBagService> serviceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public ShoppingBagRepositoryImpl_Factory(Provider<ShoppingBagService> serviceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public ShoppingBagRepositoryImpl get() {
    // Providers are resolved left to right, so any side effects of their get() calls happen
    // service first, then user repository, then cart repository.
    return newInstance(serviceProvider.get(), userRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static ShoppingBagRepositoryImpl_Factory create(
      Provider<ShoppingBagService> serviceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new ShoppingBagRepositoryImpl_Factory(serviceProvider, userRepositoryProvider, cartRepositoryProvider);
  }

  public static ShoppingBagRepositoryImpl newInstance(ShoppingBagService service,
      UserRepository userRepository, CartRepository cartRepository) {
    return new ShoppingBagRepositoryImpl(service, userRepository, cartRepository);
  }
}
