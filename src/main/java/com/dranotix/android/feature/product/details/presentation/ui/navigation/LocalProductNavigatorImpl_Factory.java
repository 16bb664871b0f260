/*
 * Supplies LocalProductNavigatorImpl objects, each built around a NavigationProvider. get() asks
 * the stored provider for a NavigationProvider and passes it to newInstance, which calls the
 * constructor.
 */
package com.dranotix.android.feature.product.details.presentation.ui.navigation;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalProductNavigatorImpl_Factory implements Factory<LocalProductNavigatorImpl> {
  private final Provider<NavigationProvider> navigationProvider;

  public LocalProductNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LocalProductNavigatorImpl get() {
    // The NavigationProvider is fetched on each call, so every navigator receives whatever the
    // provider returns at that moment.
    return newInstance(navigationProvider.get());
  }

  public static LocalProductNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new LocalProductNavigatorImpl_Factory(navigationProvider);
  }

  public static LocalProductNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new LocalProductNavigatorImpl(navigationProvider);
  }
}
