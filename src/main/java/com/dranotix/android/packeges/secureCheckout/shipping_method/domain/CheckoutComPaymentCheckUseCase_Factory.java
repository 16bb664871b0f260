/*
 * Builds CheckoutComPaymentCheckUseCase for Dagger from one PaymentRepository provider. create
 * wraps the provider, get resolves it on demand, and newInstance holds the constructor call.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain;

import com.dranotix.android.common_domain.repositories.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutComPaymentCheckUseCase_Factory
    implements Factory<CheckoutComPaymentCheckUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CheckoutComPaymentCheckUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CheckoutComPaymentCheckUseCase get() {
    // A new use case is built on every call, with the repository taken from the provider at that
    // moment.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static CheckoutComPaymentCheckUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CheckoutComPaymentCheckUseCase_Factory(paymentRepositoryProvider);
  }

  public static CheckoutComPaymentCheckUseCase newInstance(PaymentRepository paymentRepository) {
    return new CheckoutComPaymentCheckUseCase(paymentRepository);
  }
}
