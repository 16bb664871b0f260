/*
 * Creates ProductNavigatorImpl for Dagger from a stored Provider of NavigationProvider. get
 * fetches the dependency and delegates to newInstance, which is the only place here that calls the
 * navigator's constructor.
 */
package com.dranotix.android.navigation.impl.product;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNavigatorImpl_Factory implements Factory<ProductNavigatorImpl> {
  private final Provider<NavigationProvider> navigationProvider;

  public ProductNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ProductNavigatorImpl get() {
    // Each call yields a separate ProductNavigatorImpl, whatever lifetime the NavigationProvider
    // binding has.
    return newInstance(navigationProvider.get());
  }

  public static ProductNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new ProductNavigatorImpl_Factory(navigationProvider);
  }

  public static ProductNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new ProductNavigatorImpl(navigationProvider);
  }
}
