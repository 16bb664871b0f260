/*
 * Supplies AddressNavigatorImpl objects through Dagger's Factory: each get() obtains a
 * NavigationProvider from the held Provider and routes it through newInstance into the
 * constructor, so nothing is reused between calls. create wraps a provider in a factory, and
 * newInstance builds a navigator from a NavigationProvider already in hand.
 */
package com.dranotix.android.navigation.impl.address;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressNavigatorImpl_Factory implements Factory<AddressNavigatorImpl> {
  /**
   * Not resolved until get(), which lets building the factory happen before a NavigationProvider
   * exists.
   */
  private final Provider<NavigationProvider> navigationProvider;

  public AddressNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AddressNavigatorImpl get() {
    return newInstance(navigationProvider.get());
  }

  public static AddressNavigatorImpl_Factory create(Provider<NavigationProvider> navigationProvider) {
    return new AddressNavigatorImpl_Factory(navigationProvider);
  }

  public static AddressNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new AddressNavigatorImpl(navigationProvider);
  }
}
