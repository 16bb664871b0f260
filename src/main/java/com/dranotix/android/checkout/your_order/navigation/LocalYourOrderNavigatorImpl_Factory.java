/*
 * Constructs LocalYourOrderNavigatorImpl for Dagger. It resolves the NavigationProvider from the
 * injected provider on each get call, so every call yields a new navigator instance.
 */
package com.dranotix.android.checkout.your_order.navigation;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalYourOrderNavigatorImpl_Factory implements Factory<LocalYourOrderNavigatorImpl> {
  private final Provider<NavigationProvider> navigationProvider;

  public LocalYourOrderNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LocalYourOrderNavigatorImpl get() {
    return newInstance(navigationProvider.get());
  }

  public static LocalYourOrderNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new LocalYourOrderNavigatorImpl_Factory(navigationProvider);
  }

  /**
   * Used by get, and callable directly when a NavigationProvider is already in hand; the argument
   * is passed to the constructor as is.
   */
  public static LocalYourOrderNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new LocalYourOrderNavigatorImpl(navigationProvider);
  }
}
