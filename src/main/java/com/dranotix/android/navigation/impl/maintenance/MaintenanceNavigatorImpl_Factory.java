/*
 * Builds MaintenanceNavigatorImpl objects for Dagger from a stored Provider of NavigationProvider.
 * create wraps a provider in a factory, get resolves the provider and builds a navigator, and
 * newInstance builds one from a value already resolved.
 */
package com.dranotix.android.navigation.impl.maintenance;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceNavigatorImpl_Factory implements Factory<MaintenanceNavigatorImpl> {
  private final Provider<NavigationProvider> navigationProvider;

  public MaintenanceNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public MaintenanceNavigatorImpl get() {
    // The provider is read on every call, and newInstance always uses new, so each get returns a
    // separate navigator.
    return newInstance(navigationProvider.get());
  }

  public static MaintenanceNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new MaintenanceNavigatorImpl_Factory(navigationProvider);
  }

  public static MaintenanceNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new MaintenanceNavigatorImpl(navigationProvider);
  }
}
