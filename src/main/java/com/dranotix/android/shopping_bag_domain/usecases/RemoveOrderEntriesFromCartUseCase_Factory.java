/*
 * Supplies RemoveOrderEntriesFromCartUseCase instances to Dagger from a CartRepository provider
 * kept in a final field. get resolves it and passes the repository through newInstance to the use
 * case constructor, and create is the static route to a factory.
 */
package com.dranotix.android.shopping_bag_domain.usecases;

import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveOrderEntriesFromCartUseCase_Factory implements Factory<RemoveOrderEntriesFromCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public RemoveOrderEntriesFromCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RemoveOrderEntriesFromCartUseCase get() {
    // Resolved on each call, so the use case gets whatever repository the provider returns at that
    // moment.
    return newInstance(cartRepositoryProvider.get());
  }

  public static RemoveOrderEntriesFromCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new RemoveOrderEntriesFromCartUseCase_Factory(cartRepositoryProvider);
  }

  public static RemoveOrderEntriesFromCartUseCase newInstance(CartRepository cartRepository) {
    return new RemoveOrderEntriesFromCartUseCase(cartRepository);
  }
}
