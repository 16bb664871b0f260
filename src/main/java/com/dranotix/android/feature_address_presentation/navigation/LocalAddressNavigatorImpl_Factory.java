/*
 * Builds LocalAddressNavigatorImpl objects for Dagger. The constructor keeps two providers. Each
 * get() pulls one AddressNavigator and one NavigationProvider from them and passes both to
 * newInstance, which calls the constructor directly. create() is the static entry point that wraps
 * the providers. Nothing is cached here, so every get() returns a new navigator.
 */
package com.dranotix.android.feature_address_presentation.navigation;

import com.dranotix.android.common_presentation.bases.NavigationProvider;
import com.dranotix.android.navigation.address.AddressNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalAddressNavigatorImpl_Factory implements Factory<LocalAddressNavigatorImpl> {
  private final Provider<AddressNavigator> addressNavigatorProvider;

  private final Provider<NavigationProvider> navigationProvider;

  public LocalAddressNavigatorImpl_Factory(Provider<AddressNavigator> addressNavigatorProvider,
      Provider<NavigationProvider> navigationProvider) {
    this.addressNavigatorProvider = addressNavigatorProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LocalAddressNavigatorImpl get() {
    // The providers are queried at get() time, not when the factory is built, so whatever scoping
    // they apply decides whether the dependencies are shared.
    return newInstance(addressNavigatorProvider.get(), navigationProvider.get());
  }

  public static LocalAddressNavigatorImpl_Factory create(
      Provider<AddressNavigator> addressNavigatorProvider,
      Provider<NavigationProvider> navigationProvider) {
    return new LocalAddressNavigatorImpl_Factory(addressNavigatorProvider, navigationProvider);
  }

  public static LocalAddressNavigatorImpl newInstance(AddressNavigator addressNavigator,
      NavigationProvider navigationProvider) {
    return new LocalAddressNavigatorImpl(addressNavigator, navigationProvider);
  }
}
