/*
 * Supplies ClickCollectInteractor instances to Dagger from four providers: the store repository,
 * the set-cart-store use case, the cart repository and the user repository. The constructor only
 * stores the providers. get resolves them in that fixed order and hands the results to
 * newInstance, which passes them positionally to the interactor constructor. create wraps the
 * factory's constructor for static use. newInstance lets callers that already hold the four
 * dependencies build the interactor without any provider.
 */
package com.dranotix.android.shopping_bag_domain.interactors;

import com.dranotix.android.cart_common_domain.repositories.StoreRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.shopping_bag_domain.usecases.SetCartStoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickCollectInteractor_Factory implements Factory<ClickCollectInteractor> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<SetCartStoreUseCase> setCartStoreUseCaseProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ClickCollectInteractor_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<SetCartStoreUseCase> setCartStoreUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.setCartStoreUseCaseProvider = setCartStoreUseCaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ClickCollectInteractor get() {
    // Providers are resolved left to right on every call, so a provider with side effects runs
    // them in this order. No interactor instance is kept between calls.
    return newInstance(storeRepositoryProvider.get(), setCartStoreUseCaseProvider.get(), cartRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ClickCollectInteractor_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SetCartStoreUseCase> setCartStoreUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ClickCollectInteractor_Factory(storeRepositoryProvider, setCartStoreUseCaseProvider, cartRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Parameter order mirrors the interactor constructor, and the shared factory entry point above
   * relies on it.
   */
  public static ClickCollectInteractor newInstance(StoreRepository storeRepository,
      SetCartStoreUseCase setCartStoreUseCase, CartRepository cartRepository,
      UserRepository userRepository) {
    return new ClickCollectInteractor(storeRepository, setCartStoreUseCase, cartRepository, userRepository);
  }
}
