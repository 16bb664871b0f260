/*
 * Builds PaymentModesInteractor for Dagger from a PaymentModeRepository provider and a
 * ClearPaymentModeUseCase provider. create wraps the providers, get resolves both when called, and
 * newInstance passes them to the constructor, repository first.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain;

import com.dranotix.android.common_domain.repositories.PaymentModeRepository;
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentModesInteractor_Factory implements Factory<PaymentModesInteractor> {
  private final Provider<PaymentModeRepository> paymentModeRepositoryProvider;

  private final Provider<ClearPaymentModeUseCase> clearPaymentModeUseCaseProvider;

  public PaymentModesInteractor_Factory(
      Provider<PaymentModeRepository> paymentModeRepositoryProvider,
      Provider<ClearPaymentModeUseCase> clearPaymentModeUseCaseProvider) {
    this.paymentModeRepositoryProvider = paymentModeRepositoryProvider;
    this.clearPaymentModeUseCaseProvider = clearPaymentModeUseCaseProvider;
  }

  @Override
  public PaymentModesInteractor get() {
    // Both providers are asked again on every call, so each interactor is a new object.
    return newInstance(paymentModeRepositoryProvider.get(), clearPaymentModeUseCaseProvider.get());
  }

  public static PaymentModesInteractor_Factory create(
      Provider<PaymentModeRepository> paymentModeRepositoryProvider,
      Provider<ClearPaymentModeUseCase> clearPaymentModeUseCaseProvider) {
    return new PaymentModesInteractor_Factory(paymentModeRepositoryProvider, clearPaymentModeUseCaseProvider);
  }

  /**
   * Also usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static PaymentModesInteractor newInstance(PaymentModeRepository paymentModeRepository,
      ClearPaymentModeUseCase clearPaymentModeUseCase) {
    return new PaymentModesInteractor(paymentModeRepository, clearPaymentModeUseCase);
  }
}
