/*
 * Creates GuestChoicesCheckoutInteractor objects from a user repository and a cart repository. An
 * instance holds both providers and builds a fresh interactor on each get(), while the static
 * newInstance serves callers that already hold both values.
 */
package com.dranotix.android.checkout.guest.interactors;

import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GuestChoicesCheckoutInteractor_Factory implements Factory<GuestChoicesCheckoutInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public GuestChoicesCheckoutInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GuestChoicesCheckoutInteractor get() {
    // Queries the user provider, then the cart provider, on every call and keeps nothing, so two
    // calls yield two distinct interactors.
    return newInstance(userRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static GuestChoicesCheckoutInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    // Only stores the two providers; nothing is fetched until get() runs.
    return new GuestChoicesCheckoutInteractor_Factory(userRepositoryProvider, cartRepositoryProvider);
  }

  public static GuestChoicesCheckoutInteractor newInstance(UserRepository userRepository,
      CartRepository cartRepository) {
    return new GuestChoicesCheckoutInteractor(userRepository, cartRepository);
  }
}
