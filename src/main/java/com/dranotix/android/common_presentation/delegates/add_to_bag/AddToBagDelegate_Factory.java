/*
 * Builds AddToBagDelegate objects for dependency injection from two suppliers, one for the
 * add-to-cart use case and one for the Algonomy add-to-cart event use case. get pulls one value
 * from each supplier per call and passes both through newInstance.
 */
package com.dranotix.android.common_presentation.delegates.add_to_bag;

import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase;
import com.dranotix.android.common.product.domain.use_cases.AlgonomyAddToCartEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToBagDelegate_Factory implements Factory<AddToBagDelegate> {
  private final Provider<AddToCartUseCase> addToCartProvider;

  private final Provider<AlgonomyAddToCartEventUseCase> algonomyAddToCartEventUseCaseProvider;

  public AddToBagDelegate_Factory(Provider<AddToCartUseCase> addToCartProvider,
      Provider<AlgonomyAddToCartEventUseCase> algonomyAddToCartEventUseCaseProvider) {
    this.addToCartProvider = addToCartProvider;
    this.algonomyAddToCartEventUseCaseProvider = algonomyAddToCartEventUseCaseProvider;
  }

  @Override
  public AddToBagDelegate get() {
    // Arguments are fetched in constructor order, cart use case first; a new AddToBagDelegate is
    // built on every call, with nothing cached.
    return newInstance(addToCartProvider.get(), algonomyAddToCartEventUseCaseProvider.get());
  }

  public static AddToBagDelegate_Factory create(Provider<AddToCartUseCase> addToCartProvider,
      Provider<AlgonomyAddToCartEventUseCase> algonomyAddToCartEventUseCaseProvider) {
    return new AddToBagDelegate_Factory(addToCartProvider, algonomyAddToCartEventUseCaseProvider);
  }

  /**
   * Static, so code that already holds both use cases can build the delegate without going through
   * the suppliers.
   */
  public static AddToBagDelegate newInstance(AddToCartUseCase addToCart,
      AlgonomyAddToCartEventUseCase algonomyAddToCartEventUseCase) {
    return new AddToBagDelegate(addToCart, algonomyAddToCartEventUseCase);
  }
}
