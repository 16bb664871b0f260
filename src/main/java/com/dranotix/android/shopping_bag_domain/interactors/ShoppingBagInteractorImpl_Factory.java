/*
 * Supplies ShoppingBagInteractorImpl instances to Dagger from a single ShoppingBagRepository
 * provider. get resolves the provider and passes its value to newInstance, which calls the
 * constructor, while create builds the factory from a provider.
 */
package com.dranotix.android.shopping_bag_domain.interactors;

import com.dranotix.android.cart_common_domain.repositories.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingBagInteractorImpl_Factory implements Factory<ShoppingBagInteractorImpl> {
  private final Provider<ShoppingBagRepository> repositoryProvider;

  public ShoppingBagInteractorImpl_Factory(Provider<ShoppingBagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingBagInteractorImpl get() {
    // No instance is kept, so each call builds a new interactor.
    return newInstance(repositoryProvider.get());
  }

  public static ShoppingBagInteractorImpl_Factory create(
      Provider<ShoppingBagRepository> repositoryProvider) {
    return new ShoppingBagInteractorImpl_Factory(repositoryProvider);
  }

  public static ShoppingBagInteractorImpl newInstance(ShoppingBagRepository repository) {
    return new ShoppingBagInteractorImpl(repository);
  }
}
