/*
 * Builds LocalProductListNavigatorImpl objects for Dagger. On each get it pulls a
 * NavigationProvider from the Provider it was given and passes that to the constructor. create
 * wraps a Provider in a new factory, and newInstance accepts the dependency directly.
 */
package com.dranotix.android.feature.product.list.presentation;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalProductListNavigatorImpl_Factory implements Factory<LocalProductListNavigatorImpl> {
  private final Provider<NavigationProvider> navProvider;

  public LocalProductListNavigatorImpl_Factory(Provider<NavigationProvider> navProvider) {
    this.navProvider = navProvider;
  }

  @Override
  public LocalProductListNavigatorImpl get() {
    // The Provider is asked again on every call, so whether navigators share one
    // NavigationProvider depends on how that Provider is scoped.
    return newInstance(navProvider.get());
  }

  public static LocalProductListNavigatorImpl_Factory create(
      Provider<NavigationProvider> navProvider) {
    return new LocalProductListNavigatorImpl_Factory(navProvider);
  }

  public static LocalProductListNavigatorImpl newInstance(NavigationProvider navProvider) {
    return new LocalProductListNavigatorImpl(navProvider);
  }
}
