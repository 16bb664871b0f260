/*
 * Builds a FlowCachedCartUseCase for Dagger from a CartRepository. get pulls the repository from
 * its provider and passes it to the static provide method, which calls the SizeNotifyModule
 * companion and rejects a null result. Because the factory holds a dependency, each create call
 * builds a new factory bound to the given provider.
 */
package com.dranotix.android.checkout.size_pullup.di;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common_domain.repositories.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SizeNotifyModule_Companion_ProvideFlowCachedCartUseCaseFactory implements Factory<FlowCachedCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public SizeNotifyModule_Companion_ProvideFlowCachedCartUseCaseFactory(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public FlowCachedCartUseCase get() {
    // The repository is fetched on every get call, so whether the same repository is reused
    // depends on that provider's scope.
    return provideFlowCachedCartUseCase(cartRepositoryProvider.get());
  }

  public static SizeNotifyModule_Companion_ProvideFlowCachedCartUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    // Adds no caching, so two create calls give two independent factories that share only the
    // provider.
    return new SizeNotifyModule_Companion_ProvideFlowCachedCartUseCaseFactory(cartRepositoryProvider);
  }

  public static FlowCachedCartUseCase provideFlowCachedCartUseCase(CartRepository cartRepository) {
    // Static so code that already holds a repository can skip the provider; a null result from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SizeNotifyModule.Companion.provideFlowCachedCartUseCase(cartRepository));
  }
}
