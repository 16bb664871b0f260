/*
 * Builds SavedCreditCardsViewModel instances for Dagger from three providers: the saved-cards
 * fetching use case, the card deletion use case, and the mapper from account saved cards to list
 * items. The constructor and create only store the providers, so nothing is resolved until get()
 * runs. Each get() pulls one value from every provider, in constructor order, and hands them to
 * newInstance. Whether two view models share a dependency therefore depends on how those providers
 * are scoped, not on this factory.
 */
package com.dranotix.android.feature.account.savedcards.presentation.viewmodel;

import com.dranotix.android.feature.account.savedcards.presentation.mapper.AccountSavedCreditCardToCreditCardItemMapper;
import com.dranotix.android.feature.cart.domain.usecase.DeleteSavedOnCheckoutComCardUseCase;
import com.dranotix.android.feature.cart.domain.usecase.GetAccountSavedCreditCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedCreditCardsViewModel_Factory implements Factory<SavedCreditCardsViewModel> {
  private final Provider<GetAccountSavedCreditCardsUseCase> getAccountSavedCreditCardsProvider;

  private final Provider<DeleteSavedOnCheckoutComCardUseCase> deleteSavedOnCheckoutComCardProvider;

  private final Provider<AccountSavedCreditCardToCreditCardItemMapper> accountSavedCreditCardToCreditCardItemMapperProvider;

  public SavedCreditCardsViewModel_Factory(
      Provider<GetAccountSavedCreditCardsUseCase> getAccountSavedCreditCardsProvider,
      Provider<DeleteSavedOnCheckoutComCardUseCase> deleteSavedOnCheckoutComCardProvider,
      Provider<AccountSavedCreditCardToCreditCardItemMapper> accountSavedCreditCardToCreditCardItemMapperProvider) {
    this.getAccountSavedCreditCardsProvider = getAccountSavedCreditCardsProvider;
    this.deleteSavedOnCheckoutComCardProvider = deleteSavedOnCheckoutComCardProvider;
    this.accountSavedCreditCardToCreditCardItemMapperProvider = accountSavedCreditCardToCreditCardItemMapperProvider;
  }

  @Override
  public SavedCreditCardsViewModel get() {
    // Builds a new view model on every call; neither the result nor the resolved dependencies are
    // cached here.
    return newInstance(getAccountSavedCreditCardsProvider.get(), deleteSavedOnCheckoutComCardProvider.get(), accountSavedCreditCardToCreditCardItemMapperProvider.get());
  }

  /**
   * Static alternative to the constructor. Unlike the factories that take no providers, each call
   * returns a new factory instead of a shared one.
   */
  public static SavedCreditCardsViewModel_Factory create(
      Provider<GetAccountSavedCreditCardsUseCase> getAccountSavedCreditCardsProvider,
      Provider<DeleteSavedOnCheckoutComCardUseCase> deleteSavedOnCheckoutComCardProvider,
      Provider<AccountSavedCreditCardToCreditCardItemMapper> accountSavedCreditCardToCreditCardItemMapperProvider) {
    return new SavedCreditCardsViewModel_Factory(getAccountSavedCreditCardsProvider, deleteSavedOnCheckoutComCardProvider, accountSavedCreditCardToCreditCardItemMapperProvider);
  }

  /**
   * Takes already-resolved dependencies, so code that holds the objects can skip providers.
   * Because get() routes through here, construction of the view model happens only in this method.
   */
  public static SavedCreditCardsViewModel newInstance(
      GetAccountSavedCreditCardsUseCase getAccountSavedCreditCardsUseCase,
      DeleteSavedOnCheckoutComCardUseCase deleteSavedOnCheckoutComCardUseCase,
      AccountSavedCreditCardToCreditCardItemMapper accountSavedCreditCardToCreditCardItemMapper) {
    return new SavedCreditCardsViewModel(getAccountSavedCreditCardsUseCase, deleteSavedOnCheckoutComCardUseCase, accountSavedCreditCardToCreditCardItemMapper);
  }
}
