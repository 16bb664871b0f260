/*
 * Builds GetSavedCreditCardsUseCase for Dagger from two providers: one for the use case that
 * fetches saved cards and one for the card token mapper. create wraps both providers, get resolves
 * them at call time, and newInstance passes them to the constructor in that order.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain;

import com.dranotix.android.common.domain.entities.feature.map.CardTokenToTokenDetailsMapper;
import com.dranotix.android.feature.cart.domain.usecase.GetSavedOnCheckoutComCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedCreditCardsUseCase_Factory implements Factory<GetSavedCreditCardsUseCase> {
  private final Provider<GetSavedOnCheckoutComCardsUseCase> getSavedOnCheckoutComCardsUseCaseProvider;

  /**
   * Despite its name, this provider yields a CardTokenToTokenDetailsMapper, which becomes the use
   * case's second constructor argument.
   */
  private final Provider<CardTokenToTokenDetailsMapper> paymentModelsMapperProvider;

  public GetSavedCreditCardsUseCase_Factory(
      Provider<GetSavedOnCheckoutComCardsUseCase> getSavedOnCheckoutComCardsUseCaseProvider,
      Provider<CardTokenToTokenDetailsMapper> paymentModelsMapperProvider) {
    this.getSavedOnCheckoutComCardsUseCaseProvider = getSavedOnCheckoutComCardsUseCaseProvider;
    this.paymentModelsMapperProvider = paymentModelsMapperProvider;
  }

  @Override
  public GetSavedCreditCardsUseCase get() {
    // Both providers are queried on every call, so each result is a new use case whose
    // collaborators are shared only if the providers return shared objects.
    return newInstance(getSavedOnCheckoutComCardsUseCaseProvider.get(), paymentModelsMapperProvider.get());
  }

  public static GetSavedCreditCardsUseCase_Factory create(
      Provider<GetSavedOnCheckoutComCardsUseCase> getSavedOnCheckoutComCardsUseCaseProvider,
      Provider<CardTokenToTokenDetailsMapper> paymentModelsMapperProvider) {
    return new GetSavedCreditCardsUseCase_Factory(getSavedOnCheckoutComCardsUseCaseProvider, paymentModelsMapperProvider);
  }

  public static GetSavedCreditCardsUseCase newInstance(
      GetSavedOnCheckoutComCardsUseCase getSavedOnCheckoutComCardsUseCase,
      CardTokenToTokenDetailsMapper paymentModelsMapper) {
    return new GetSavedCreditCardsUseCase(getSavedOnCheckoutComCardsUseCase, paymentModelsMapper);
  }
}
