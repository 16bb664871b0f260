/*
 * Exposes to Dagger the GetCartUseCase binding from CartCommonModule's companion. get() resolves
 * the CartRepository, and getGetCartUseCase hands it to the companion's provider method.
 */
package com.dranotix.android.cart_common_presentation.di;

import com.dranotix.android.cart_common_domain.interactors.GetCartUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartCommonModule_Companion_GetGetCartUseCaseFactory implements Factory<GetCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public CartCommonModule_Companion_GetGetCartUseCaseFactory(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GetCartUseCase get() {
    return getGetCartUseCase(cartRepositoryProvider.get());
  }

  public static CartCommonModule_Companion_GetGetCartUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new CartCommonModule_Companion_GetGetCartUseCaseFactory(cartRepositoryProvider);
  }

  public static GetCartUseCase getGetCartUseCase(CartRepository cartRepository) {
    // A null from the provider method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it. Otherwise each call yields whatever the companion builds for that
    // repository.
    return Preconditions.checkNotNullFromProvides(CartCommonModule.Companion.getGetCartUseCase(cartRepository));
  }
}
