/*
 * Builds a ClearPaymentModeUseCase for the graph from a PaymentModeRepository obtained through its
 * provider. The constructor and create() only store the provider; the repository is fetched on
 * each get() and passed to CommonModule.Companion.provideClearPaymentModeUseCase.
 */
package com.dranotix.android.common_presentation.di.common;

import com.dranotix.android.common_domain.repositories.PaymentModeRepository;
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_Companion_ProvideClearPaymentModeUseCaseFactory implements Factory<ClearPaymentModeUseCase> {
  /**
   * Held as a Provider rather than an instance, so the repository's own binding decides whether
   * get() sees a shared object or a new one.
   */
  private final Provider<PaymentModeRepository> paymentModeRepositoryProvider;

  public CommonModule_Companion_ProvideClearPaymentModeUseCaseFactory(
      Provider<PaymentModeRepository> paymentModeRepositoryProvider) {
    this.paymentModeRepositoryProvider = paymentModeRepositoryProvider;
  }

  @Override
  public ClearPaymentModeUseCase get() {
    return provideClearPaymentModeUseCase(paymentModeRepositoryProvider.get());
  }

  public static CommonModule_Companion_ProvideClearPaymentModeUseCaseFactory create(
      Provider<PaymentModeRepository> paymentModeRepositoryProvider) {
    return new CommonModule_Companion_ProvideClearPaymentModeUseCaseFactory(paymentModeRepositoryProvider);
  }

  public static ClearPaymentModeUseCase provideClearPaymentModeUseCase(
      PaymentModeRepository paymentModeRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideClearPaymentModeUseCase(paymentModeRepository));
  }
}
