/*
 * Supplies CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper instances for Dagger.
 * The mapper takes no dependencies, so the factory holds no state and create hands out one shared
 * factory.
 */
package com.dranotix.android.feature.cart.domain.mapper;

import dagger.internal.Factory;

public final class CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper_Factory implements Factory<CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper> {
  @Override
  public CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper get() {
    return newInstance();
  }

  public static CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper_Factory create(
      ) {
    // Always returns the same factory, yet get() on it still builds a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper newInstance(
      ) {
    return new CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, which creates the singleton
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper_Factory INSTANCE = new CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper_Factory();
  }
}
