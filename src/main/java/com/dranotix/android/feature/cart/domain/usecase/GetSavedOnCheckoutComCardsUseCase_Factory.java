/*
 * Supplies GetSavedOnCheckoutComCardsUseCase instances, each built from a PaymentRepository taken
 * from the stored provider at get() time. The constructor and create only store the provider, and
 * newInstance is the one place where the use case is constructed.
 */
package com.dranotix.android.feature.cart.domain.usecase;

import com.dranotix.android.common_domain.repositories.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedOnCheckoutComCardsUseCase_Factory implements Factory<GetSavedOnCheckoutComCardsUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetSavedOnCheckoutComCardsUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetSavedOnCheckoutComCardsUseCase get() {
    // A fresh use case is built on every call; a repository shared between calls is possible only
    // if the provider returns the same one.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetSavedOnCheckoutComCardsUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetSavedOnCheckoutComCardsUseCase_Factory(paymentRepositoryProvider);
  }

  public static GetSavedOnCheckoutComCardsUseCase newInstance(PaymentRepository paymentRepository) {
    return new GetSavedOnCheckoutComCardsUseCase(paymentRepository);
  }
}
