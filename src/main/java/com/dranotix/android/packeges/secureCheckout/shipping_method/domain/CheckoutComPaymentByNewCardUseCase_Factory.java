/*
 * Builds CheckoutComPaymentByNewCardUseCase for Dagger from a single PaymentRepository provider.
 * create wraps the provider, get resolves it on demand, and newInstance performs the constructor
 * call.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain;

import com.dranotix.android.common_domain.repositories.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutComPaymentByNewCardUseCase_Factory
    implements Factory<CheckoutComPaymentByNewCardUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CheckoutComPaymentByNewCardUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CheckoutComPaymentByNewCardUseCase get() {
    // A new use case is built on every call, and the repository comes from a fresh provider lookup
    // each time.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static CheckoutComPaymentByNewCardUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CheckoutComPaymentByNewCardUseCase_Factory(paymentRepositoryProvider);
  }

  public static CheckoutComPaymentByNewCardUseCase newInstance(
      PaymentRepository paymentRepository) {
    return new CheckoutComPaymentByNewCardUseCase(paymentRepository);
  }
}
