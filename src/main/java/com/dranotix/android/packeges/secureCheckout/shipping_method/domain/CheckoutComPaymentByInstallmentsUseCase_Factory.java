/*
 * Supplies CheckoutComPaymentByInstallmentsUseCase instances to Dagger by taking a
 * PaymentModesInteractor and a PaymentRepository from two providers and passing them to the use
 * case's constructor. create wraps the providers in a factory, get resolves them when it is
 * called, and newInstance is the plain constructor call that get delegates to.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain;

import com.dranotix.android.common_domain.repositories.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutComPaymentByInstallmentsUseCase_Factory
    implements Factory<CheckoutComPaymentByInstallmentsUseCase> {
  private final Provider<PaymentModesInteractor> paymentModesInteractorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CheckoutComPaymentByInstallmentsUseCase_Factory(
      Provider<PaymentModesInteractor> paymentModesInteractorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentModesInteractorProvider = paymentModesInteractorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CheckoutComPaymentByInstallmentsUseCase get() {
    // Each call asks both providers again and builds a new use case, so whether the two
    // dependencies are shared between instances depends on the scoping of the providers passed in.
    return newInstance(paymentModesInteractorProvider.get(), paymentRepositoryProvider.get());
  }

  public static CheckoutComPaymentByInstallmentsUseCase_Factory create(
      Provider<PaymentModesInteractor> paymentModesInteractorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CheckoutComPaymentByInstallmentsUseCase_Factory(paymentModesInteractorProvider, paymentRepositoryProvider);
  }

  public static CheckoutComPaymentByInstallmentsUseCase newInstance(
      PaymentModesInteractor paymentModesInteractor, PaymentRepository paymentRepository) {
    return new CheckoutComPaymentByInstallmentsUseCase(paymentModesInteractor, paymentRepository);
  }
}
