/*
 * Makes AccountSavedCreditCardToCreditCardItemMapper instances from a ResourceReader provider. In
 * the saved-cards component, that provider queries CommonComponent on each use.
 */
package com.dranotix.android.feature.account.savedcards.presentation.mapper;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSavedCreditCardToCreditCardItemMapper_Factory implements Factory<AccountSavedCreditCardToCreditCardItemMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public AccountSavedCreditCardToCreditCardItemMapper_Factory(
      Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public AccountSavedCreditCardToCreditCardItemMapper get() {
    // Each call fetches a reader from the provider and constructs a separate mapper around it.
    return newInstance(resourceReaderProvider.get());
  }

  public static AccountSavedCreditCardToCreditCardItemMapper_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    return new AccountSavedCreditCardToCreditCardItemMapper_Factory(resourceReaderProvider);
  }

  /**
   * Lets callers that already hold a reader build the mapper without a provider. get delegates
   * here as well.
   */
  public static AccountSavedCreditCardToCreditCardItemMapper newInstance(
      ResourceReader resourceReader) {
    return new AccountSavedCreditCardToCreditCardItemMapper(resourceReader);
  }
}
