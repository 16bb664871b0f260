/*
 * Builds LocalAccountNavigatorImpl objects from a supplier of NavigationProvider. get() pulls a
 * dependency from the stored Provider and passes it to the static newInstance, which callers
 * holding a NavigationProvider can also call directly.
 */
package com.dranotix.android.packeges.account.navigation;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalAccountNavigatorImpl_Factory implements Factory<LocalAccountNavigatorImpl> {
  private final Provider<NavigationProvider> navigationProvider;

  public LocalAccountNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LocalAccountNavigatorImpl get() {
    // Asks the provider again on each call, so every get() returns a new
    // LocalAccountNavigatorImpl.
    return newInstance(navigationProvider.get());
  }

  public static LocalAccountNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new LocalAccountNavigatorImpl_Factory(navigationProvider);
  }

  public static LocalAccountNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new LocalAccountNavigatorImpl(navigationProvider);
  }
}
