/*
 * Supplies GetCheckoutComPublicKeyUseCase instances and resolves the PaymentRepository from its
 * provider at each get(), not when the factory is built. DaggerAddNewCardComponent feeds it a
 * provider that reads the repository from CommonComponent on every call.
 */
package com.dranotix.android.feature.cart.domain.usecase;

import com.dranotix.android.common_domain.repositories.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckoutComPublicKeyUseCase_Factory implements Factory<GetCheckoutComPublicKeyUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetCheckoutComPublicKeyUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetCheckoutComPublicKeyUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetCheckoutComPublicKeyUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetCheckoutComPublicKeyUseCase_Factory(paymentRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without a provider.
   */
  public static GetCheckoutComPublicKeyUseCase newInstance(PaymentRepository paymentRepository) {
    return new GetCheckoutComPublicKeyUseCase(paymentRepository);
  }
}
