/*
 * Creates SetCartStoreUseCase instances for Dagger from a CartRepository provider. get resolves it
 * and passes the repository through newInstance to the use case constructor, and create builds the
 * factory. The click-and-collect interactor factory takes a provider of this use case as one of
 * its four inputs.
 */
package com.dranotix.android.shopping_bag_domain.usecases;

import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCartStoreUseCase_Factory implements Factory<SetCartStoreUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public SetCartStoreUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public SetCartStoreUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static SetCartStoreUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new SetCartStoreUseCase_Factory(cartRepositoryProvider);
  }

  public static SetCartStoreUseCase newInstance(CartRepository cartRepository) {
    return new SetCartStoreUseCase(cartRepository);
  }
}
