/*
 * Builds CheckoutComPaymentBySavedCardUseCase for Dagger from a single PaymentRepository provider.
 * create wraps the provider, get resolves it when called, and newInstance holds the constructor
 * call.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain;

import com.dranotix.android.common_domain.repositories.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutComPaymentBySavedCardUseCase_Factory
    implements Factory<CheckoutComPaymentBySavedCardUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CheckoutComPaymentBySavedCardUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CheckoutComPaymentBySavedCardUseCase get() {
    // Every call yields a new use case; whether its repository is shared depends on how the
    // provider is scoped.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static CheckoutComPaymentBySavedCardUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CheckoutComPaymentBySavedCardUseCase_Factory(paymentRepositoryProvider);
  }

  public static CheckoutComPaymentBySavedCardUseCase newInstance(
      PaymentRepository paymentRepository) {
    return new CheckoutComPaymentBySavedCardUseCase(paymentRepository);
  }
}
