/*
 * A Dagger Factory for WishlistRepositoryImpl, which needs a CartRepository and a UserRepository.
 * get() resolves both providers on every call and passes the results to newInstance in constructor
 * order, producing a new repository each time. create wraps the two providers, and newInstance
 * builds from instances already in hand.
 */
package com.dranotix.android.repositories;

import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistRepositoryImpl_Factory implements Factory<WishlistRepositoryImpl> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WishlistRepositoryImpl_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WishlistRepositoryImpl get() {
    // Cart repository first, then user repository. The order matters only to match the
    // constructor, since the types differ.
    return newInstance(cartRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static WishlistRepositoryImpl_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WishlistRepositoryImpl_Factory(cartRepositoryProvider, userRepositoryProvider);
  }

  public static WishlistRepositoryImpl newInstance(CartRepository cartRepository,
      UserRepository userRepository) {
    return new WishlistRepositoryImpl(cartRepository, userRepository);
  }
}
