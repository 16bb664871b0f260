/*
 * Builds PaymentInteractor for Dagger from a PaymentRepository provider; get resolves the provider
 * and hands the repository to newInstance.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain;

import com.dranotix.android.common_domain.repositories.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentInteractor_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentInteractor get() {
    // Each call creates a new interactor, with its repository taken from the provider at that
    // moment.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentInteractor_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentInteractor_Factory(paymentRepositoryProvider);
  }

  public static PaymentInteractor newInstance(PaymentRepository paymentRepository) {
    return new PaymentInteractor(paymentRepository);
  }
}
