/*
 * Builds ViewBagButtonDelegateImpl objects for dependency injection from providers of
 * GetCartUseCase and FetchCartUseCase. get asks each provider for a value and passes both to
 * newInstance, which calls the constructor; create wraps a pair of providers in a new factory.
 */
package com.dranotix.android.views;

import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase;
import com.dranotix.android.cart_common_domain.interactors.GetCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewBagButtonDelegateImpl_Factory implements Factory<ViewBagButtonDelegateImpl> {
  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<FetchCartUseCase> fetchCartUseCaseProvider;

  public ViewBagButtonDelegateImpl_Factory(Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<FetchCartUseCase> fetchCartUseCaseProvider) {
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.fetchCartUseCaseProvider = fetchCartUseCaseProvider;
  }

  @Override
  public ViewBagButtonDelegateImpl get() {
    // Each call pulls values from both providers and returns a new delegate; whether the use cases
    // themselves are shared depends on the providers.
    return newInstance(getCartUseCaseProvider.get(), fetchCartUseCaseProvider.get());
  }

  public static ViewBagButtonDelegateImpl_Factory create(
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<FetchCartUseCase> fetchCartUseCaseProvider) {
    return new ViewBagButtonDelegateImpl_Factory(getCartUseCaseProvider, fetchCartUseCaseProvider);
  }

  public static ViewBagButtonDelegateImpl newInstance(GetCartUseCase getCartUseCase,
      FetchCartUseCase fetchCartUseCase) {
    return new ViewBagButtonDelegateImpl(getCartUseCase, fetchCartUseCase);
  }
}
