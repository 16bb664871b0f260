/*
 * Creates ConfirmationInteractor instances for Dagger from providers of the user repository, a
 * String-keyed in-memory Storage and the CartStorage. get resolves the three providers in that
 * order and passes the results through newInstance to the interactor constructor. create and
 * newInstance are static entry points for building the factory or the interactor directly.
 */
package com.dranotix.android.shopping_bag_domain.interactors;

import com.dranotix.android.cart_common_domain.storage.CartStorage;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.storage.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationInteractor_Factory implements Factory<ConfirmationInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed as Storage<String, Object>, so the binding supplied must match that exact parameterised
   * type, not a raw or differently typed Storage.
   */
  private final Provider<Storage<String, Object>> inMemoryStorageProvider;

  private final Provider<CartStorage> cartStorageProvider;

  public ConfirmationInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Storage<String, Object>> inMemoryStorageProvider,
      Provider<CartStorage> cartStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.cartStorageProvider = cartStorageProvider;
  }

  @Override
  public ConfirmationInteractor get() {
    // A fresh interactor is built per call from whatever the three providers return at that
    // moment.
    return newInstance(userRepositoryProvider.get(), inMemoryStorageProvider.get(), cartStorageProvider.get());
  }

  public static ConfirmationInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Storage<String, Object>> inMemoryStorageProvider,
      Provider<CartStorage> cartStorageProvider) {
    return new ConfirmationInteractor_Factory(userRepositoryProvider, inMemoryStorageProvider, cartStorageProvider);
  }

  public static ConfirmationInteractor newInstance(UserRepository userRepository,
      Storage<String, Object> inMemoryStorage, CartStorage cartStorage) {
    return new ConfirmationInteractor(userRepository, inMemoryStorage, cartStorage);
  }
}
