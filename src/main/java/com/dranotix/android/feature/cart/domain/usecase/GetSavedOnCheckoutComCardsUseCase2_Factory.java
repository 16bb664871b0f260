package com.dranotix.android.feature.cart.domain.usecase;

import com.dranotix.android.common_domain.repositories.PaymentRepository;
import com.dranotix.android.feature.cart.domain.mapper.CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Two providers are resolved per get(): the repository and the list mapper. Only their own
 * providers decide whether those instances are shared between use cases.
 */
public final class GetSavedOnCheckoutComCardsUseCase2_Factory implements Factory<GetSavedOnCheckoutComCardsUseCase2> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper> mapperProvider;

  public GetSavedOnCheckoutComCardsUseCase2_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper> mapperProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetSavedOnCheckoutComCardsUseCase2 get() {
    return newInstance(paymentRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetSavedOnCheckoutComCardsUseCase2_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper> mapperProvider) {
    return new GetSavedOnCheckoutComCardsUseCase2_Factory(paymentRepositoryProvider, mapperProvider);
  }

  /**
   * Parameter order (repository, then mapper) must match the GetSavedOnCheckoutComCardsUseCase2
   * constructor.
   */
  public static GetSavedOnCheckoutComCardsUseCase2 newInstance(PaymentRepository paymentRepository,
      CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper mapper) {
    return new GetSavedOnCheckoutComCardsUseCase2(paymentRepository, mapper);
  }
}
