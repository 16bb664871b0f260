/*
 * Dagger factory for LocalShoppingBagNavigatorImpl, which is built from a single
 * NavigationProvider. Each get() reads the provider and passes the value to newInstance(), which
 * calls the constructor. Callers can use newInstance() directly when they already hold a
 * NavigationProvider.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.navigation;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalShoppingBagNavigatorImpl_Factory implements Factory<LocalShoppingBagNavigatorImpl> {
  private final Provider<NavigationProvider> navigationProvider;

  public LocalShoppingBagNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LocalShoppingBagNavigatorImpl get() {
    // The navigation provider is resolved on every call, so each navigator receives whatever
    // instance the provider's binding yields at that moment.
    return newInstance(navigationProvider.get());
  }

  public static LocalShoppingBagNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new LocalShoppingBagNavigatorImpl_Factory(navigationProvider);
  }

  public static LocalShoppingBagNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new LocalShoppingBagNavigatorImpl(navigationProvider);
  }
}
