/*
 * Dagger factory that builds GetAccountSavedCreditCardsUseCase. create wraps the two providers
 * once. Each get() asks the providers for their instances and passes them to newInstance, which
 * calls the constructor directly. newInstance is static, so code that already holds both
 * dependencies can skip the providers.
 */
package com.dranotix.android.feature.cart.domain.usecase;

import com.dranotix.android.common_domain.repositories.PaymentRepository;
import com.dranotix.android.feature.cart.domain.mapper.CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Two providers are resolved per get(): the repository and the list mapper. Only their own
 * providers decide whether those instances are shared between use cases.
 */
public final class GetAccountSavedCreditCardsUseCase_Factory implements Factory<GetAccountSavedCreditCardsUseCase> {
  /**
   * The providers are read on each get(), not at construction, so the dependencies need not exist
   * when the factory is made.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper> mapperProvider;

  public GetAccountSavedCreditCardsUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper> mapperProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAccountSavedCreditCardsUseCase get() {
    // Each call builds a new use case, because nothing here caches the result.
    return newInstance(paymentRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetAccountSavedCreditCardsUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper> mapperProvider) {
    // Same as calling the public constructor.
    return new GetAccountSavedCreditCardsUseCase_Factory(paymentRepositoryProvider, mapperProvider);
  }

  /**
   * Parameter order (repository, then mapper) must match the GetAccountSavedCreditCardsUseCase
   * constructor.
   */
  public static GetAccountSavedCreditCardsUseCase newInstance(PaymentRepository paymentRepository,
      CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper mapper) {
    return new GetAccountSavedCreditCardsUseCase(paymentRepository, mapper);
  }
}
