/*
 * Makes CardNavigatorImpl instances for Dagger: get() takes a NavigationProvider from the held
 * Provider and hands it to newInstance, which constructs a new navigator each call. The static
 * create builds this factory from a provider, and newInstance builds a navigator straight from a
 * NavigationProvider.
 */
package com.dranotix.android.navigation.impl.card;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardNavigatorImpl_Factory implements Factory<CardNavigatorImpl> {
  /**
   * Asked for a value on each get(); the factory stores nothing else.
   */
  private final Provider<NavigationProvider> navigationProvider;

  public CardNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CardNavigatorImpl get() {
    return newInstance(navigationProvider.get());
  }

  public static CardNavigatorImpl_Factory create(Provider<NavigationProvider> navigationProvider) {
    return new CardNavigatorImpl_Factory(navigationProvider);
  }

  public static CardNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new CardNavigatorImpl(navigationProvider);
  }
}
