/*
 * Builds DeleteCartStoreUseCase for Dagger around a CartRepository. get() pulls the repository
 * from the provider on each call and forwards it to newInstance, so which repository instance the
 * use case gets depends on how the provider is scoped, not on this factory.
 */
package com.dranotix.android.cart_common_domain.interactors;

import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteCartStoreUseCase_Factory implements Factory<DeleteCartStoreUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public DeleteCartStoreUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public DeleteCartStoreUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static DeleteCartStoreUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new DeleteCartStoreUseCase_Factory(cartRepositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the use case without a provider.
  public static DeleteCartStoreUseCase newInstance(CartRepository cartRepository) {
    return new DeleteCartStoreUseCase(cartRepository);
  }
}
