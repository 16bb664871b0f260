/*
 * Supplies DeleteSavedOnCheckoutComCardUseCase instances, each built around a PaymentRepository
 * taken from the stored provider. The constructor and create only keep the provider, so building
 * the factory does not touch the repository. Each get() resolves it again and passes it to
 * newInstance.
 */
package com.dranotix.android.feature.cart.domain.usecase;

import com.dranotix.android.common_domain.repositories.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSavedOnCheckoutComCardUseCase_Factory implements Factory<DeleteSavedOnCheckoutComCardUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public DeleteSavedOnCheckoutComCardUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public DeleteSavedOnCheckoutComCardUseCase get() {
    // The provider is asked again on each call; whether this yields the same repository is up to
    // that provider.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static DeleteSavedOnCheckoutComCardUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new DeleteSavedOnCheckoutComCardUseCase_Factory(paymentRepositoryProvider);
  }

  public static DeleteSavedOnCheckoutComCardUseCase newInstance(
      PaymentRepository paymentRepository) {
    return new DeleteSavedOnCheckoutComCardUseCase(paymentRepository);
  }
}
