/*
 * Builds AlgonomyPurchaseCompleteEventHandler objects for Dagger. get() asks the stored provider
 * for an AlgonomyPurchaseCompleteEventUseCase and hands it to newInstance(), which calls the
 * handler's one-argument constructor. create() and the public constructor are two equivalent ways
 * to wrap a provider.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.handlers;

import com.dranotix.android.common.product.domain.use_cases.AlgonomyPurchaseCompleteEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgonomyPurchaseCompleteEventHandler_Factory implements Factory<AlgonomyPurchaseCompleteEventHandler> {
  private final Provider<AlgonomyPurchaseCompleteEventUseCase> algonomyPurchaseCompleteEventUseCaseProvider;

  public AlgonomyPurchaseCompleteEventHandler_Factory(
      Provider<AlgonomyPurchaseCompleteEventUseCase> algonomyPurchaseCompleteEventUseCaseProvider) {
    this.algonomyPurchaseCompleteEventUseCaseProvider = algonomyPurchaseCompleteEventUseCaseProvider;
  }

  @Override
  public AlgonomyPurchaseCompleteEventHandler get() {
    // The provider is queried on each call, so whether handlers share one use case depends on how
    // that provider is scoped. The handler itself is always a new object.
    return newInstance(algonomyPurchaseCompleteEventUseCaseProvider.get());
  }

  public static AlgonomyPurchaseCompleteEventHandler_Factory create(
      Provider<AlgonomyPurchaseCompleteEventUseCase> algonomyPurchaseCompleteEventUseCaseProvider) {
    return new AlgonomyPurchaseCompleteEventHandler_Factory(algonomyPurchaseCompleteEventUseCaseProvider);
  }

  public static AlgonomyPurchaseCompleteEventHandler newInstance(
      AlgonomyPurchaseCompleteEventUseCase algonomyPurchaseCompleteEventUseCase) {
    return new AlgonomyPurchaseCompleteEventHandler(algonomyPurchaseCompleteEventUseCase);
  }
}
